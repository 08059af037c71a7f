/*
 * Handles clicks on footer-layout rows by sending the row's entity, read at click time, to the
 * adapter's show-all listener. The constructor used decides whether the entity is cast to Footer
 * or checked first.
 */
package app.search.ui

import android.view.View
import app.search.model.SearchEntity

internal class FooterClickListener : View.OnClickListener {

    // 0 for footer rows; 1 for rows of an unknown type, which only react to footer items
    private val mode: Int
    private val owner: GlobalSearchAdapter2
    private val holder: GenericViewHolder

    constructor(owner: GlobalSearchAdapter2, holder: GenericViewHolder) {
        mode = 0
        this.owner = owner
        this.holder = holder
    }

    constructor(holder: GenericViewHolder, owner: GlobalSearchAdapter2) {
        mode = 1
        this.holder = holder
        this.owner = owner
    }

    override fun onClick(view: View)= when(mode) {
        0 -> {
            // Requires the holder to be bound to a Footer, or the cast throws.
            owner.onClickShowAll.showAllResults(holder.entity as SearchEntity.Footer)
        }
        else -> {
            when(val entity = holder.entity) {
                is SearchEntity.Footer -> owner.onClickShowAll.showAllResults(entity)
                else -> Unit
            }
        }
    }
}
