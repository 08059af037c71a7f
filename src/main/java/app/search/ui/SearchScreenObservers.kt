package app.search.ui

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import app.search.model.SearchEntity
import app.search.model.SearchType
import app.search.ui.GlobalSearchViewModel.GlobalSearchTranslationsUIModel
import app.ui.support.toVisibility
import com.google.android.material.chip.ChipGroup
import databinding.FragmentGlobalSearchBinding

/**
 * Makes a chip per type of new results and Everything, ordered by type id; checkShown checks the shown type's chip.
 */
internal class TypeChipsObserver(private val fragment: GlobalSearchFragment, private val checkShown: Boolean) :
    Observer<GlobalSearchTranslationsUIModel> {

    private var shown: Map<SearchType, List<SearchEntity>>? = null

    override fun onChanged(model: GlobalSearchTranslationsUIModel) {
        val results = model.results
        if (results === shown) return
        shown = results
        fragment.binding.typeChipGroup.removeAllViews()
        if (results.isNullOrEmpty()) return
        (results.keys + SearchType.ALL).sortedWith(TypeComparator()).forEach {
            fragment.addChip(fragment.getTypeIcon(it), model.translations[6 + it.id], it, checkShown && it == model.type)
        }
    }
}

/**
 * Shows the results of the chosen type (all types: by type, each with header, its first three and a
 * footer) in resultsList, the status message before any search, the empty view when nothing matched.
 */
internal class ResultsObserver(private val binding: FragmentGlobalSearchBinding, private val fragment: GlobalSearchFragment) :
    Observer<GlobalSearchTranslationsUIModel> {

    override fun onChanged(model: GlobalSearchTranslationsUIModel) {
        val t = model.translations
        SearchObserver(fragment, model.results == null).onChanged(model)
        binding.globalSearchField.hint = t[0]
        val results = model.results.orEmpty()
        val items = if (model.type == SearchType.ALL) {
            results.toSortedMap(TypeComparator()).flatMap { (type, list) ->
                listOf(SearchEntity.Header(type)) + list.take(3) + SearchEntity.Footer(type)
            }
        } else results[model.type].orEmpty()
        with(fragment.searchAdapter) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }
        if (binding.resultsList.adapter == null) binding.resultsList.adapter = fragment.searchAdapter
        fragment.setLoadingVisible(items.isNotEmpty())
        fragment.setScrollerVisible(items.isNotEmpty())
        binding.emptyView.visibility = model.results?.isEmpty().toVisibility
        binding.emptyTitle.text = HtmlCompat.fromHtml(t[1].format(TextUtils.htmlEncode(model.query)), 0)
        binding.suggestionsTitle.text = t[2]
        binding.emptyHints.text = HtmlCompat.fromHtml(t[3] + "<br/>" + t[4], 0)
    }
}

/** Shows the results of the checked chip's type. */
internal class TypeCheckedChangeListener(private val fragment: GlobalSearchFragment) : ChipGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
        SearchType.values().find { it.id == checkedId }?.let(fragment.viewModel::selectType)
    }
}

/** The keyboard's search action searches the field's text. */
internal class SearchEditorActionListener(private val binding: FragmentGlobalSearchBinding, private val fragment: GlobalSearchFragment) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        fragment.viewModel.search(binding.globalSearchField.text.toString())
        return true
    }
}

/** 0: a query was sent, its old results go; 1: suggestions arrived; 2: the search was cleared. */
internal class LiveDataObserver(private val fragment: GlobalSearchFragment, private val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) = when (kind) {
        0 -> fragment.setLoadingVisible(false)
        1 -> fragment.showSuggestions(true, value as List<String>)
        else -> fragment.clearSearch()
    }
}

/** Keeps the translation of a default text (the repository's text under it, else the text) at its index. */
internal class QueryObserver(
    private val viewModel: GlobalSearchViewModel,
    private val texts: GlobalSearchViewModel.Translations,
    private val index: Int
) : Observer<String> {
    override fun onChanged(text: String) {
        texts[index] = viewModel.translationsRepository.translations[text] ?: text
        viewModel.update { copy(message = texts[6], translations = texts) }
    }
}
