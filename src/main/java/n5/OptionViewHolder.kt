/*
 * A list view holder that also keeps a separate selection view.
 */
package n5

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class OptionViewHolder(itemView: View, val selection: View) : RecyclerView.ViewHolder(itemView)
