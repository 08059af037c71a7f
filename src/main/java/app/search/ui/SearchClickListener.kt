package app.search.ui

import android.view.View
import app.search.model.SearchEntity as GlobalSearchEntityUiModel
import app.search.ui.GenericViewHolder as Holder

class SearchClickListener(
    val adapter: GlobalSearchAdapter,
    val holder: Holder,
    val kind: Int,
) : View.OnClickListener {
    /**
     * The view must belong to a footer holder, because any other item type makes this cast throw.
     */
    override fun onClick(v: View?) {
        adapter.onClickShowAll.showAllResults(holder.entity as GlobalSearchEntityUiModel.Footer)
    }
}
