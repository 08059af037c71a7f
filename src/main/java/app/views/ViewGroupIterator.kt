/*
 * Walks a ViewGroup's children by index, reading childCount live. remove() steps the index back so
 * the following child is not skipped.
 */
package app.views

import android.view.View
import android.view.ViewGroup

class ViewGroupIterator(private val viewGroup: ViewGroup) : MutableIterator<View> {
	private var index = 0

	override fun hasNext(): Boolean {
		return index < viewGroup.childCount
	}

	override fun next(): View {
		return viewGroup.getChildAt(index++) ?: throw IndexOutOfBoundsException()
	}

	override fun remove() {
		viewGroup.removeViewAt(--index)
	}
}
