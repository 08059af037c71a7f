/*
 * View holders for the global search list. GenericViewHolder picks its work by the binding's
 * class, so one holder type serves header, footer, sender and file rows. ArticleViewHolder and
 * TimelinePostViewHolder call it first and then fill their own views. The image loader and the
 * translation repository are optional, and a holder built without them leaves those views as they
 * are.
 */
package app.search.ui

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.images.ImageLoader
import app.search.model.SearchEntity
import databinding.AdapterItemGlobalSearchArticleBinding
import databinding.AdapterItemGlobalSearchFileBinding
import databinding.AdapterItemGlobalSearchFooterBinding
import databinding.AdapterItemGlobalSearchHeaderBinding
import databinding.AdapterItemGlobalSearchSenderBinding
import databinding.AdapterItemGlobalSearchTimelinePostBinding
import localization.LocalizationRepository

interface SearchResultListener {
    /**
     * Receives the entity of a clicked result row.
     */
    fun onClickSearchResult(entity: SearchEntity)
}

interface ShowAllListener {
    fun showAllResults(footer: SearchEntity.Footer)
}

interface SearchViewHolder {
    fun bind(entity: SearchEntity)
}

/**
 * Shows header, footer, sender and file rows; header and footer texts are translations observed with the
 * binding's lifecycle owner.
 */
open class GenericViewHolder(
    val binding: ViewDataBinding,
    val imageLoader: ImageLoader? = null,
    val translationsRepository: LocalizationRepository? = null
) : RecyclerView.ViewHolder(binding.root), SearchViewHolder {

    /**
     * Set by bind; reading it before the first bind throws, and ResultClickListener reads it on
     * click.
     */
    lateinit var entity: SearchEntity

    override fun bind(entity: SearchEntity) {
        this.entity = entity
        // The binding's class picks the branch and the entity is cast to match, so an entity that
        // doesn't fit its binding throws ClassCastException. Bindings not listed here, such as the
        // article one, only get entity set.
        when (val b = binding) {
            is AdapterItemGlobalSearchHeaderBinding -> translate((entity as SearchEntity.Header).searchType.label, b.headerTitle)
            is AdapterItemGlobalSearchFooterBinding -> translate("See all", b.footerText)
            is AdapterItemGlobalSearchSenderBinding -> with(entity as SearchEntity.Sender) {
                b.senderName.text = name
                imageLoader?.load(imageUrl, b.senderImage)
            }
            is AdapterItemGlobalSearchFileBinding -> with(entity as SearchEntity.File) {
                b.fileName.text = name
                imageLoader?.load(imageUrl, b.fileImage)
            }
        }
    }

    /**
     * Does nothing without a repository; the binding's lifecycle owner must be set, or the !!
     * throws.
     */
    private fun translate(key: String, view: TextView) =
        translationsRepository?.translation(key)?.observe(binding.lifecycleOwner!!) { view.text = it }
}

/** Shows an Article or a Community. */
class ArticleViewHolder(binding: AdapterItemGlobalSearchArticleBinding) : GenericViewHolder(binding) {

    override fun bind(entity: SearchEntity) {
        // super.bind stores the entity. Articles then show their title, communities their name,
        // and any other entity clears the text.
        super.bind(entity)
        (binding as AdapterItemGlobalSearchArticleBinding).articleTitle.text = when (entity) {
            is SearchEntity.Article -> entity.title
            is SearchEntity.Community -> entity.name
            else -> null
        }
    }
}

/**
 * Passes the loader up so the base class keeps it; the base bind matches no branch for this
 * binding.
 */
class TimelinePostViewHolder(binding: AdapterItemGlobalSearchTimelinePostBinding, imageLoader: ImageLoader) :
    GenericViewHolder(binding, imageLoader) {

    override fun bind(entity: SearchEntity) {
        super.bind(entity)
        // Binding anything but a TimelinePost throws ClassCastException.
        val post = entity as SearchEntity.TimelinePost
        with(binding as AdapterItemGlobalSearchTimelinePostBinding) {
            postText.text = post.text
            // With a null imageUrl, the loader only clears the image.
            imageLoader?.load(post.imageUrl, postImage)
        }
    }
}
