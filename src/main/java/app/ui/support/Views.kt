/*
 * A static helper that sets a view's click listener.
 */
package app.ui.support

import android.view.View

object Views {
	fun setClickListener(view: View, listener: View.OnClickListener) = view.setOnClickListener(listener)
}
