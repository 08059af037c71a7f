/*
 * Drives the global search screen: a query field with a clear button, suggestion chips, a
 * scrollable row of type chips and the results list. onViewCreated wires the field, toolbar and
 * chip group to listener classes and subscribes observer objects to the view model's LiveData. It
 * then adds fixed default texts as sources of searchResults, each paired with a QueryObserver
 * index. Row clicks from the adapter come back through onClickSearchResult and showAllResults,
 * which either navigate or switch the selected type.
 */
package app.search.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.jelmoli.engage.android.R
import databinding.FragmentGlobalSearchBinding
import com.google.android.material.chip.Chip
import com.hoc081098.viewbindingdelegate.viewBinding
import app.snackbar.ClickDispatcher
import app.ui.base.BaseFragment
import app.ui.support.dp
import app.ui.support.toVisibility
import app.search.model.SearchEntity
import app.search.model.SearchType
import app.search.model.ArticleRequest
import app.search.model.FileRequest
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment class that takes care of presenting search query results.
 *
 */
class GlobalSearchFragment :
    BaseFragment(R.layout.fragment_global_search),
    SearchResultListener,
    ShowAllListener {

    internal val viewModel: GlobalSearchViewModel by viewModel()

    /**
     * Resolved from Koin on first access. The synchronized lazy makes concurrent first reads share
     * one instance.
     */
    internal val searchAdapter: GlobalSearchAdapter2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<GlobalSearchAdapter2>()
    }

    private val pagedSearchAdapter: GlobalSearchAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<GlobalSearchAdapter>()
    }

    internal val binding by viewBinding(FragmentGlobalSearchBinding::bind)

    /**
     * Returns the screen to its untouched state: no text, clear button, empty view, type row,
     * suggestions, results list or type chips.
     */
    internal fun clearSearch() {
        val root = binding
        root.globalSearchField.text?.clear()
        root.clearButton.visibility = View.GONE
        root.emptyView.visibility = View.GONE
        setScrollerVisible(false)
        showSuggestions(false)
        setLoadingVisible(false)
        // Replaces the TypeChipsObserver on searchResults with a new instance.
        observeResults(true)
        with(root){
            typeChipGroup.removeAllViews()
            typeScroll.scrollTo(0, 0)
        }
    }

    /**
     * Each clickable entity opens its own destination. A Sender opens a page or workspace by
     * typeKey, and any other typeKey does nothing.
     */
    override fun onClickSearchResult(entity: SearchEntity) = when (entity) {
        is SearchEntity.Article -> navigator.openArticle(entity.toArticleRequest())
        is SearchEntity.File -> navigator.showFile(entity.toFileRequest())
        is SearchEntity.Community -> navigator.openCommunity(
            id = entity.key,
            channelMessageNumber = entity.channelMessageNumber,
            chatMessageNumber = entity.chatMessageNumber
        )
        is SearchEntity.Sender -> when (entity.typeKey) {
            "page" -> navigator.openPage(entity.key)
            "workspace" -> navigator.openWorkspace(entity.key)
            else -> Unit
        }
        is SearchEntity.TimelinePost -> navigator.openPost(entity.postNumber)
        else -> Unit // do nothing. Header and Footer positions cannot be clicked.
    }

    /**
     * Uses the view's context, so it must be called while the binding exists. A null or unlisted
     * type falls back to the everything icon.
     */
    internal fun getTypeIcon(type: SearchType?): Drawable? = with(binding.root.context) {
        ContextCompat.getDrawable(
            this,
            when (type) {
                SearchType.ALL -> R.drawable.ic_global_search_type_everything
                SearchType.PAGES -> R.drawable.ic_global_search_type_pages
                SearchType.COMMUNITIES -> R.drawable.ic_global_search_type_communities
                SearchType.TIMELINE_POSTS -> R.drawable.ic_global_search_type_timeline_posts
                SearchType.BLOG_ARTICLES -> R.drawable.ic_global_search_type_blog_articles
                SearchType.WIKI_ARTICLES -> R.drawable.ic_global_search_type_wiki_articles
                SearchType.FILES -> R.drawable.ic_global_search_type_files
                else -> R.drawable.ic_global_search_type_everything
            }
        )
    }

    internal fun setScrollerVisible(visible: Boolean) {
        binding.typeScroll.visibility = visible.toVisibility
    }

    /**
     * Rebuilds the suggestion chips from scratch on each call. The container follows visible,
     * while the title, chips and divider follow whether the list has items. With visible true and
     * an empty list, the container shows and those three take the visibility derived from false.
     */
    internal fun showSuggestions(visible: Boolean, suggestions: List<String>? = emptyList()) {
        binding.suggestionsContainer.visibility = visible.toVisibility
        binding.suggestionsChips.run {
            removeAllViews()
            suggestions?.forEach { suggestion ->
                Chip(this@GlobalSearchFragment.context, null, R.attr.SuggestionsChipChoiceStyle)
                    .apply {
                        text = suggestion
                        chipStrokeWidth = 1f.dp
                        // Only fills the search field. The text watcher then shows the clear
                        // button.
                        setOnClickListener {
                            binding.globalSearchField.setText(suggestion)
                        }
                    }
                    .also { addView(it) }
            }
        }
        val visibility = suggestions?.isNotEmpty().toVisibility
        with (binding) {
            suggestionsTitle.visibility = visibility
            suggestionsChips.visibility = visibility
            suggestionsDivider.visibility = visibility
        }
    }

    /**
     * Keeps the current observer so observeResults can detach it before registering a replacement,
     * leaving one TypeChipsObserver on searchResults.
     */
    private var typeChipsObserver: TypeChipsObserver? = null

    /**
     * The flag is passed as is to the new TypeChipsObserver.
     */
    internal fun observeResults(observe: Boolean = false) {
        typeChipsObserver?.let { viewModel.searchResults.removeObserver(it) }
        typeChipsObserver = TypeChipsObserver(this, observe).also { viewModel.searchResults.observe(viewLifecycleOwner, it) }
    }

    /**
     * Shows or hides the results list itself.
     */
    internal fun setLoadingVisible(visible: Boolean) {
        binding.resultsList.visibility = visible.toVisibility
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val root = binding
        // Lets data-binding expressions in the layout observe LiveData for as long as the view
        // exists.
        root.lifecycleOwner = this.viewLifecycleOwner

        viewModel.run {
            searchResults.observe(viewLifecycleOwner, ResultsObserver(root, this@GlobalSearchFragment))
            root.clearButton.setOnClickListener(ClickDispatcher(this@GlobalSearchFragment))
            root.toolbar.setNavigationOnClickListener {
                navigator.goBack()
            }
            root.typeChipGroup.setOnCheckedChangeListener(TypeCheckedChangeListener(this@GlobalSearchFragment))
            root.globalSearchField.setOnEditorActionListener(SearchEditorActionListener(root, this@GlobalSearchFragment))
            root.globalSearchField.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

                // A null sequence hides the clear button but does not count as empty, since null
                // == 0 is false. Only a real empty text triggers clearSearch.
                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                    with(root) {
                        clearButton.visibility = ((sequence?.length ?: 0) > 0).toVisibility
                        if (sequence?.length == 0) clearSearch()
                    }
                }

                override fun afterTextChanged(editable: Editable?) = Unit

            })
        }
        // Registers the first TypeChipsObserver; later calls replace it.
        observeResults(true)
        // One observer class serves three event streams, told apart by the index 0, 1 or 2.
        viewModel.queryEvents.observe(viewLifecycleOwner, LiveDataObserver(this, 0))
        viewModel.suggestionEvents.observe(viewLifecycleOwner, LiveDataObserver(this, 1))
        viewModel.clearEvents.observe(viewLifecycleOwner, LiveDataObserver(this, 2))
        // A single Translations instance is shared by every QueryObserver added below.
        val translations = GlobalSearchViewModel.Translations()
        viewModel.searchResults.run {
            // addSource makes searchResults a MediatorLiveData. Each source holds a fixed default
            // text and is only observed while searchResults has an active observer, which the
            // observers registered above provide.
            addSource(MutableLiveData("Search..."), QueryObserver(viewModel, translations, 0))
            addSource(MutableLiveData("See all"), QueryObserver(viewModel, translations, 5))
            addSource(MutableLiveData("Start typing and hit search"), QueryObserver(viewModel, translations, 6))
            addSource(MutableLiveData("Everything"), QueryObserver(viewModel, translations, 7))
            addSource(MutableLiveData("Pages"), QueryObserver(viewModel, translations, 8))
            addSource(MutableLiveData("Communities"), QueryObserver(viewModel, translations, 9))
            addSource(MutableLiveData("Posts"), QueryObserver(viewModel, translations, 10))
            addSource(MutableLiveData("Files"), QueryObserver(viewModel, translations, 11))
            addSource(MutableLiveData("Blog articles"), QueryObserver(viewModel, translations, 12))
            addSource(MutableLiveData("Wiki articles"), QueryObserver(viewModel, translations, 13))
            // empty view
            addSource(MutableLiveData("Your search phrase <b>%s</b> did not match anything"), QueryObserver(viewModel, translations, 1))
            addSource(MutableLiveData("Or did you mean..."), QueryObserver(viewModel, translations, 2))
            addSource(MutableLiveData("Otherwise"), QueryObserver(viewModel, translations, 3))
            addSource(
                MutableLiveData("&#8226;  Make sure that all words are spelled correctly<br/> &#8226;  Try different keywords.<br/> \n&#8226; Try more general words"),
                QueryObserver(viewModel, translations, 4)
            )
        }
        // Vertical, top-to-bottom list layout for the results.
        root.resultsList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    /**
     * Requires a type chip with the footer's type id to exist already. check selects it by id, and
     * findViewById returns that chip so it can be scrolled into view before the view model
     * switches type.
     */
    override fun showAllResults(footer: SearchEntity.Footer) {
        val searchType = footer.searchType
        with(binding) {
            typeChipGroup.run {
                check(searchType.id)
                val chip = findViewById<Chip>(checkedChipId)
                typeScroll.smoothScrollTo(chip.left, chip.top)
            }
        }
        viewModel.selectType(footer.searchType)
    }

    /**
     * The entity key becomes the request id, and the article slug becomes the request key.
     */
    internal fun SearchEntity.Article.toArticleRequest(): ArticleRequest =
        ArticleRequest(
            id = key,
            key = articleSlug,
            pageSlug = pageSlug
        )

    /**
     * The owner key and type become the container fields, and the fourth argument is passed as
     * null.
     */
    internal fun SearchEntity.File.toFileRequest(): FileRequest =
        FileRequest(
            containerId = ownerKey,
            containerTypeKey = ownerTypeKey,
            fileKey = key,
            null
        )

    /**
     * Sets the chip's view id to type.id, which is how showAllResults finds it. Sizes are in dp,
     * and checking is shown without the check icon.
     */
    internal fun addChip(drawable: Drawable?, label: String, type: SearchType, checked: Boolean) {
        with (Chip(context, null, R.attr.ChipChoiceStyle)) {
            id = type.id
            text = label
            chipIconSize = 16f.dp
            chipStartPadding = 12f.dp
            chipEndPadding = 12f.dp
            chipStrokeWidth = 1f.dp
            chipIcon = drawable
            isCheckedIconVisible = false
            isChipIconVisible = true
            isChecked = checked
            binding.typeChipGroup.addView(this)
        }
    }

}
