/*
 * Holds the global search screen's state in one LiveData of GlobalSearchTranslationsUIModel, which
 * this class changes through update. search turns a blank query into a cleared state and sends any
 * other query to SearchRepository on the io scheduler, handling results on the main thread.
 * queryEvents, suggestionEvents and clearEvents signal the screen, and subscriptions are kept
 * until the model is cleared.
 */
package app.search.ui

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.search.SearchRepository
import app.search.model.SearchEntity
import app.search.model.SearchType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import localization.LocalizationRepository
import timber.log.Timber

class GlobalSearchViewModel(
    internal val translationsRepository: LocalizationRepository,
    private val repo: SearchRepository
) : ViewModel() {

    val searchResults = MediatorLiveData<GlobalSearchTranslationsUIModel>()
    val queryEvents = MutableLiveData<String>()
    val suggestionEvents = MutableLiveData<List<String>>()
    val clearEvents = MutableLiveData<Unit>()
    private val disposables = CompositeDisposable()

    internal fun update(change: GlobalSearchTranslationsUIModel.() -> GlobalSearchTranslationsUIModel) {
        // Starts from a model with a null message when no value was set yet; setting value must
        // happen on the main thread.
        searchResults.value = (searchResults.value ?: GlobalSearchTranslationsUIModel(null)).change()
    }

    /** A blank query clears the search; any other shows the backend's results for it, of all types. */
    fun search(query: String) {
        if (query.isBlank()) {
            // Only query and results reset, while message, translations and type are kept.
            update { copy(query = "", results = null) }
            clearEvents.value = Unit
            return
        }
        // Set before the request starts, so observers see the query before its results.
        queryEvents.value = query
        // New results always switch the shown type back to ALL; errors are only logged, so the
        // previous results stay.
        disposables.add(repo.search(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (results, suggestions) ->
                update { copy(query = query, results = results, type = SearchType.ALL) }
                suggestionEvents.value = suggestions
            }, Timber::e))
    }

    fun selectType(type: SearchType) {
        // Updates only on a real change, so observers are not notified again for the type already
        // shown.
        if (type != searchResults.value?.type) update { copy(type = type) }
    }

    /**
     * Disposes pending searches, so their results never reach a cleared model.
     */
    override fun onCleared() = disposables.clear()

    /** Texts of the screen by index; a missing one reads as empty. */
    class Translations : HashMap<Int, String>() {
        // A missing index reads as an empty string, e.g. get(6) before that text was stored.
        override fun get(key: Int): String = super.get(key).orEmpty()
    }

    /** The screen's state: status message, texts, last query, its results by type (null: none yet), shown type. */
    data class GlobalSearchTranslationsUIModel(
        val message: String?,
        val translations: Translations = Translations(),
        val query: String = "",
        val results: Map<SearchType, List<SearchEntity>>? = null,
        val type: SearchType = SearchType.ALL
    )
}
