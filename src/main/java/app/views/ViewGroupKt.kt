/*
 * Each iterator() call starts a fresh ViewGroupIterator at the first child.
 */
package app.views

import android.view.View
import android.view.ViewGroup

fun ViewGroup.children(): Sequence<View> = object : Sequence<View> {
	override fun iterator(): Iterator<View> {
		return ViewGroupIterator(this@children)
	}
}
