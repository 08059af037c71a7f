/*
 * Calls the backend search and splits its JSON reply. Each object in results is grouped under the
 * SearchType named by its type field. Gson parses it into the SearchEntity class that KINDS gives
 * for its kind field. The suggestions array becomes a list of strings.
 */
package app.search

import app.search.model.SearchEntity
import app.search.model.SearchType
import com.google.gson.Gson
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import io.reactivex.Single

/**
 * Searches the backend: the results by type, in the backend's order, and its suggestions for the term.
 */
class SearchRepository(private val api: CoyoApiInterface) {

    private val gson = Gson()

    fun search(term: String): Single<Pair<Map<SearchType, List<SearchEntity>>, List<String>>> =
        api.search(term).map { json ->
            json.getAsJsonArray("results").map { it.asJsonObject }.groupBy(
                { SearchType.valueOf(it["type"].asString) },
                { gson.fromJson(it, KINDS.getValue(it["kind"].asString)) }
            ) to json.getAsJsonArray("suggestions").map { it.asString }
        }

    private companion object {
        /**
         * A kind missing from this map makes getValue throw, and an unknown type name makes
         * valueOf throw, and either error fails the Single.
         */
        val KINDS = mapOf(
            "sender" to SearchEntity.Sender::class.java,
            "article" to SearchEntity.Article::class.java,
            "community" to SearchEntity.Community::class.java,
            "file" to SearchEntity.File::class.java,
            "post" to SearchEntity.TimelinePost::class.java
        )
    }
}
