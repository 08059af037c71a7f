/*
 * A view holder that keeps its bound item, null until set, and a listener for item clicks.
 */
package c5

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun interface ItemClickListener {
	fun onItemClick(item: Any)
}

class ItemViewHolder(itemView: View, val itemClickListener: ItemClickListener) : RecyclerView.ViewHolder(itemView) {
	var item: Any? = null
}
