package app.search.model

/**
 * The kinds of results; the id orders them and is the id of the type's chip, the label is the default text.
 */
enum class SearchType(val id: Int, val label: String) {
    ALL(1, "Everything"),
    PAGES(2, "Pages"),
    COMMUNITIES(3, "Communities"),
    TIMELINE_POSTS(4, "Posts"),
    BLOG_ARTICLES(6, "Blog articles"),
    WIKI_ARTICLES(7, "Wiki articles"),
    FILES(5, "Files")
}
