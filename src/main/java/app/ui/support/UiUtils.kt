/*
 * Static helpers for Java callers: the platform's medium animation time, delayed posting to a
 * view, and duration formatting.
 */
package app.ui.support

import android.view.View

object UiUtils {
	@JvmStatic
	fun getAnimationDuration(view: View): Long = view.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()

	@JvmStatic
	fun postDelayed(view: View, delay: Long, action: Runnable) {
		view.postDelayed(action, delay)
	}

	/** Formats milliseconds as minutes and seconds, e.g. 65000 as "1:05". */
	@JvmStatic
	fun formatDuration(ms: Int): String = "%d:%02d".format(ms / 60000, ms / 1000 % 60)
}
