/*
 * Shows paged global search results in a RecyclerView, with one row layout per SearchEntity
 * subtype. getItemViewType maps each item to a layout id, onCreateViewHolder inflates that
 * layout's binding into a holder and attaches a click listener once, and onBindViewHolder hands
 * non-null items to the holder. Header and footer holders get the localization repository and a
 * lifecycle owner, while sender, timeline post and file rows get the image loader. Result rows
 * report clicks through ResultClickListener, and footer rows report them to onClickShowAll through
 * SearchClickListener.
 */
package app.search.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.images.ImageLoader
import app.search.click.ResultClickListener
import app.search.model.SearchEntity
import localization.LocalizationRepository
import app.ui.support.findLifecycleOwner
import app.ui.support.Views
import com.quaranix.jelmoli.engage.android.R
import databinding.AdapterItemGlobalSearchArticleBinding
import databinding.AdapterItemGlobalSearchFileBinding
import databinding.AdapterItemGlobalSearchFooterBinding
import databinding.AdapterItemGlobalSearchHeaderBinding
import databinding.AdapterItemGlobalSearchSenderBinding
import databinding.AdapterItemGlobalSearchTimelinePostBinding

/**
 * Clicks reach onClickShowAll through SearchClickListener's adapter reference, and
 * translationsRepository and imageLoader are passed to the holders that onCreateViewHolder builds,
 * each according to what its layout needs.
 */
class GlobalSearchAdapter(
    val translationsRepository: LocalizationRepository,
    val imageLoader: ImageLoader,
    val onClickShowAll: ShowAllListener,
    val onClickSearchResult: SearchResultListener,
) : PagedListAdapter<SearchEntity, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Layout ids double as view types. Article and Community share one layout, and a null
     * placeholder item falls to the header layout.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is SearchEntity.Sender -> R.layout.adapter_item_global_search_sender
        is SearchEntity.Article -> R.layout.adapter_item_global_search_article
        is SearchEntity.Header -> R.layout.adapter_item_global_search_header
        is SearchEntity.TimelinePost -> R.layout.adapter_item_global_search_timeline_post
        is SearchEntity.File -> R.layout.adapter_item_global_search_file
        is SearchEntity.Community -> R.layout.adapter_item_global_search_article
        is SearchEntity.Footer -> R.layout.adapter_item_global_search_footer
        else -> R.layout.adapter_item_global_search_header
    }

    /**
     * Placeholder positions yield null and stay unbound. Holders that are not a SearchViewHolder are
     * never bound here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        if (model != null) {
            (holder as? SearchViewHolder)?.bind(model)
        }
    }

    /**
     * viewType is a layout id from getItemViewType, so Article and Community items both reach the
     * article branch and get an ArticleViewHolder, and null placeholders get a header holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // The header binding gets the parent's lifecycle owner so that any LiveData bound in its
        // layout is observed and refreshes the row.
        R.layout.adapter_item_global_search_header -> GenericViewHolder(
            binding = AdapterItemGlobalSearchHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ).apply { lifecycleOwner = parent.findLifecycleOwner() },
            translationsRepository = translationsRepository,
        )
        // Sender and file rows share GenericViewHolder, built here with an image loader instead of
        // a translations repository.
        R.layout.adapter_item_global_search_sender -> GenericViewHolder(
            binding = AdapterItemGlobalSearchSenderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            imageLoader = imageLoader,
        ).apply {
            // The listener is built once per holder and is given the adapter and the holder, not
            // an item, so onBindViewHolder does not need to replace it when the holder is recycled
            // and rebound.
            Views.setClickListener(binding.root, ResultClickListener(this@GlobalSearchAdapter, this))
        }
        R.layout.adapter_item_global_search_timeline_post -> TimelinePostViewHolder(
            binding = AdapterItemGlobalSearchTimelinePostBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            imageLoader = imageLoader,
        ).apply {
            Views.setClickListener(binding.root, ResultClickListener(this@GlobalSearchAdapter, this))
        }
        R.layout.adapter_item_global_search_article -> ArticleViewHolder(
            binding = AdapterItemGlobalSearchArticleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ).apply {
            Views.setClickListener(binding.root, ResultClickListener(this@GlobalSearchAdapter, this))
        }
        R.layout.adapter_item_global_search_file -> GenericViewHolder(
            binding = AdapterItemGlobalSearchFileBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            imageLoader = imageLoader,
        ).apply {
            // Unlike the sender, timeline post and article rows, the file row passes a third
            // argument, null, to ResultClickListener.
            Views.setClickListener(binding.root, ResultClickListener(this@GlobalSearchAdapter, this, null))
        }
        // Like the header, the footer binding gets a lifecycle owner and the translations
        // repository, but it also gets a click listener.
        R.layout.adapter_item_global_search_footer -> GenericViewHolder(
            binding = AdapterItemGlobalSearchFooterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ).apply { lifecycleOwner = parent.findLifecycleOwner() },
            translationsRepository = translationsRepository,
        ).apply {
            // The footer click hands holder.entity, read at click time, to onClickShowAll. That item
            // must be a Footer.
            Views.setClickListener(binding.root, SearchClickListener(adapter = this@GlobalSearchAdapter, holder = this, kind = 0))
        }
        else -> GenericViewHolder(
            binding = AdapterItemGlobalSearchFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            translationsRepository = translationsRepository,
        ).apply {
            // getItemViewType returns only layouts handled above, so this branch runs only for
            // some other view type; it inflates the footer layout, and because SearchClickListener
            // never reads kind, its click behaves like the footer's.
            Views.setClickListener(binding.root, SearchClickListener(adapter = this@GlobalSearchAdapter, holder = this, kind = 1))
        }
    }

    companion object {

        /**
         * Both checks use full equality, so an edited item counts as a different item and DiffUtil
         * treats it as a removal plus an insertion. areContentsTheSame is called only after
         * areItemsTheSame returns true, so here it always sees equal items.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SearchEntity>() {

            override fun areItemsTheSame(oldItem: SearchEntity, newItem: SearchEntity): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: SearchEntity, newItem: SearchEntity): Boolean = oldItem == newItem

        }
    }

}
