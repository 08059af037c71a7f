/*
 * Fades the view to fully transparent over the duration, then sets it GONE.
 */
package app.ui.support

import android.view.View

fun View.fadeOut(duration: Long) {
	animate().alpha(0f).setDuration(duration).withEndAction { visibility = View.GONE }
}
