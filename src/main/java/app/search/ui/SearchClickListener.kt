/*
 * Forwards a click on a search row to the adapter's show-all listener, passing the holder's
 * current entity cast to Footer.
 */
package app.search.ui

import android.view.View
import app.search.model.SearchEntity

class SearchClickListener(
    val adapter: GlobalSearchAdapter,
    val holder: GenericViewHolder,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onClickShowAll.showAllResults(holder.entity as SearchEntity.Footer)
    }
}
