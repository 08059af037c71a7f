package app.search.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.images.ImageLoader
import app.search.click.ResultClickListener
import app.search.model.SearchEntity as GlobalSearchEntityUiModel
import app.search.ui.ArticleViewHolder as ArticleHolder
import app.search.ui.SearchViewHolder as BindHolder
import app.search.ui.GenericViewHolder as Holder
import app.search.ui.TimelinePostViewHolder as TimelinePostHolder
import localization.LocalizationRepository as TranslationsRepository
import app.ui.support.findLifecycleOwner
import app.ui.support.Views
import com.quaranix.jelmoli.engage.android.R
import databinding.AdapterItemGlobalSearchArticleBinding
import databinding.AdapterItemGlobalSearchFileBinding
import databinding.AdapterItemGlobalSearchFooterBinding
import databinding.AdapterItemGlobalSearchHeaderBinding
import databinding.AdapterItemGlobalSearchSenderBinding
import databinding.AdapterItemGlobalSearchTimelinePostBinding

class GlobalSearchAdapter(
    val translationsRepository: TranslationsRepository,
    val imageLoader: ImageLoader,
    val onClickShowAll: ShowAllListener,
    val onClickSearchResult: SearchResultListener,
) : PagedListAdapter<GlobalSearchEntityUiModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Layout ids double as view types. Article and Community share one layout, and a null
     * placeholder item falls to the header layout.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is GlobalSearchEntityUiModel.Sender -> R.layout.adapter_item_global_search_sender
        is GlobalSearchEntityUiModel.Article -> R.layout.adapter_item_global_search_article
        is GlobalSearchEntityUiModel.Header -> R.layout.adapter_item_global_search_header
        is GlobalSearchEntityUiModel.TimelinePost -> R.layout.adapter_item_global_search_timeline_post
        is GlobalSearchEntityUiModel.File -> R.layout.adapter_item_global_search_file
        is GlobalSearchEntityUiModel.Community -> R.layout.adapter_item_global_search_article
        is GlobalSearchEntityUiModel.Footer -> R.layout.adapter_item_global_search_footer
        else -> R.layout.adapter_item_global_search_header
    }

    /**
     * Placeholder positions yield null and stay unbound. Holders that are not a BindHolder are
     * never bound here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        if (model != null) {
            (holder as? BindHolder)?.bind(model)
        }
    }

    /**
     * Click listeners are attached once per created holder rather than on each bind, so they must
     * read the holder's current item when clicked.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // attachToParent stays false because RecyclerView attaches item views itself. Data binding
        // only refreshes LiveData expressions once a lifecycleOwner is set.
        R.layout.adapter_item_global_search_header -> Holder(
            binding = AdapterItemGlobalSearchHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ).apply { lifecycleOwner = parent.findLifecycleOwner() },
            translationsRepository = translationsRepository,
        )
        R.layout.adapter_item_global_search_sender -> Holder(
            binding = AdapterItemGlobalSearchSenderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            imageLoader = imageLoader,
        ).apply {
            Views.setClickListener(binding.root, ResultClickListener(this@GlobalSearchAdapter, this))
        }
        R.layout.adapter_item_global_search_timeline_post -> TimelinePostHolder(
            binding = AdapterItemGlobalSearchTimelinePostBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            imageLoader = imageLoader,
        ).apply {
            Views.setClickListener(binding.root, ResultClickListener(this@GlobalSearchAdapter, this))
        }
        R.layout.adapter_item_global_search_article -> ArticleHolder(
            binding = AdapterItemGlobalSearchArticleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ).apply {
            Views.setClickListener(binding.root, ResultClickListener(this@GlobalSearchAdapter, this))
        }
        R.layout.adapter_item_global_search_file -> Holder(
            binding = AdapterItemGlobalSearchFileBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            imageLoader = imageLoader,
        ).apply {
            // Unlike the other result rows, the file row passes an explicit null third argument.
            Views.setClickListener(binding.root, ResultClickListener(this@GlobalSearchAdapter, this, null))
        }
        R.layout.adapter_item_global_search_footer -> Holder(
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
        else -> Holder(
            binding = AdapterItemGlobalSearchFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            translationsRepository = translationsRepository,
        ).apply {
            Views.setClickListener(binding.root, SearchClickListener(adapter = this@GlobalSearchAdapter, holder = this, kind = 1))
        }
    }

    companion object {

        /**
         * Both checks use full equality, so a changed item counts as removed plus inserted rather
         * than updated. areContentsTheSame therefore returns true whenever DiffUtil calls it.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GlobalSearchEntityUiModel>() {

            override fun areItemsTheSame(oldItem: GlobalSearchEntityUiModel, newItem: GlobalSearchEntityUiModel): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: GlobalSearchEntityUiModel, newItem: GlobalSearchEntityUiModel): Boolean = oldItem == newItem

        }
    }

}
