package app.search.click

import android.view.View
import app.search.ui.GenericViewHolder
import app.search.ui.GlobalSearchAdapter
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Hands the entity that the holder shows when clicked to the adapter's result listener.
 */
class ResultClickListener(private val adapter: GlobalSearchAdapter, private val holder: GenericViewHolder) : View.OnClickListener {

    /** marker is not stored. */
    constructor(adapter: GlobalSearchAdapter, holder: GenericViewHolder, marker: DefaultConstructorMarker?) : this(adapter, holder)

    override fun onClick(view: View?) = adapter.onClickSearchResult.onClickSearchResult(holder.entity)
}
