/*
 * Turns the flat items list into rows: getItemViewType picks a layout per entity class,
 * onCreateViewHolder builds the matching holder and attaches its click handler once, and
 * onBindViewHolder hands each holder the entity at its position. Click handlers read the holder's
 * entity when clicked, so a recycled holder reports whatever it was last bound to. Result rows go
 * to the search-result listener, and footer rows go to the show-all listener through
 * FooterClickListener.
 */
package app.search.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.jelmoli.engage.android.R
import databinding.AdapterItemGlobalSearchArticleBinding
import databinding.AdapterItemGlobalSearchFileBinding
import databinding.AdapterItemGlobalSearchFooterBinding
import databinding.AdapterItemGlobalSearchHeaderBinding
import databinding.AdapterItemGlobalSearchSenderBinding
import databinding.AdapterItemGlobalSearchTimelinePostBinding
import app.search.model.SearchEntity
import app.ui.support.Views
import app.ui.support.findLifecycleOwner
import localization.LocalizationRepository
import app.images.ImageLoader

/**
 * Adapter for the global search results; the view type of an item is the layout it is shown with.
 */
internal class GlobalSearchAdapter2(
    private val translationsRepository: LocalizationRepository,
    private val imageLoader: ImageLoader,
    internal val onClickShowAll: ShowAllListener,
    private val onClickSearchResult: SearchResultListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read directly by the count, type and bind calls. Whoever changes it must also notify the
     * adapter, since nothing here does.
     */
    internal val items = mutableListOf<SearchEntity>()

    override fun getItemCount(): Int = items.size

    /**
     * Article and Community both map to the article layout and so share ArticleViewHolder. Any
     * other entity class yields 0, which onCreateViewHolder sends to its else branch.
     */
    override fun getItemViewType(position: Int): Int = items[position].let { element ->
        when {
            element is SearchEntity.Header -> R.layout.adapter_item_global_search_header
            element is SearchEntity.Footer -> R.layout.adapter_item_global_search_footer
            element is SearchEntity.Sender -> R.layout.adapter_item_global_search_sender
            element is SearchEntity.Article -> R.layout.adapter_item_global_search_article
            element is SearchEntity.Community -> R.layout.adapter_item_global_search_article
            element is SearchEntity.File -> R.layout.adapter_item_global_search_file
            element is SearchEntity.TimelinePost -> R.layout.adapter_item_global_search_timeline_post
            else -> 0
        }
    }

    /**
     * Casts to SearchViewHolder, so every holder type created for this adapter has to implement
     * it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SearchViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        R.layout.adapter_item_global_search_timeline_post -> {
            TimelinePostViewHolder(
                binding = AdapterItemGlobalSearchTimelinePostBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                imageLoader = imageLoader
            )
            .apply {
                // Inside apply, entity is the holder's own property, so the lambda reports the
                // row's current entity rather than one captured at creation.
                Views.setClickListener(binding.root) {
                    onClickSearchResult.onClickSearchResult(entity)
                }
            }
        }
        R.layout.adapter_item_global_search_article -> {
            ArticleViewHolder(
                binding = AdapterItemGlobalSearchArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            .apply {
                Views.setClickListener(binding.root) {
                    onClickSearchResult.onClickSearchResult(entity)
                }
            }
        }
        R.layout.adapter_item_global_search_sender -> {
            GenericViewHolder(
                binding = AdapterItemGlobalSearchSenderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                imageLoader = imageLoader
            )
            .apply {
                Views.setClickListener(binding.root) {
                    onClickSearchResult.onClickSearchResult(entity)
                }
            }
        }
        R.layout.adapter_item_global_search_file -> {
            GenericViewHolder(
                binding = AdapterItemGlobalSearchFileBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                imageLoader = imageLoader
            )
            .apply {
                Views.setClickListener(binding.root) {
                    onClickSearchResult.onClickSearchResult(entity)
                }
            }
        }
        // Headers get no click handler. The lifecycle owner lets the binding's LiveData
        // expressions update.
        R.layout.adapter_item_global_search_header -> {
            GenericViewHolder(
                binding = AdapterItemGlobalSearchHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .apply { lifecycleOwner = parent.findLifecycleOwner() },
                translationsRepository = translationsRepository
            )
        }
        R.layout.adapter_item_global_search_footer -> {
            GenericViewHolder(
                binding = AdapterItemGlobalSearchFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .apply { lifecycleOwner = parent.findLifecycleOwner() },
                translationsRepository = translationsRepository
            )
            .apply {
                // The first constructor gives mode 0, where the entity is cast to Footer without a
                // check.
                Views.setClickListener(binding.root, FooterClickListener(this@GlobalSearchAdapter2, this))
            }
        }
        else -> {
            GenericViewHolder(
                binding = AdapterItemGlobalSearchFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                translationsRepository = translationsRepository
            )
            .apply {
                Views.setClickListener(binding.root, FooterClickListener(this, this@GlobalSearchAdapter2))
            }
        }
    }

}
