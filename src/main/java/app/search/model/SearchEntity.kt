package app.search.model

/**
 * One row of the global search results; the backend's results are Sender, Article, Community, File and
 * TimelinePost, Header and Footer frame the rows of one type.
 */
sealed class SearchEntity {
    data class Header(val searchType: SearchType) : SearchEntity()
    data class Footer(val searchType: SearchType) : SearchEntity()
    data class Sender(val key: String, val typeKey: String, val name: String, val imageUrl: String?) : SearchEntity()
    data class Article(val key: String, val articleSlug: String, val pageSlug: String, val title: String) : SearchEntity()
    data class Community(val key: String, val channelMessageNumber: Int?, val chatMessageNumber: Int?, val name: String) : SearchEntity()
    data class File(val key: String, val ownerKey: String, val ownerTypeKey: String, val name: String, val imageUrl: String?) : SearchEntity()
    data class TimelinePost(val postNumber: Int, val text: String, val imageUrl: String?) : SearchEntity()
}
