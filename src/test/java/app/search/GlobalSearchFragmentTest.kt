/*
 * Drives the global search screen inside a launched HomeActivity, against a Backend seeded with
 * seven hits of five kinds. setUp starts the backend, launches the launcher intent, clicks the
 * search button and takes the GlobalSearchFragment from the home content container. Tests type
 * queries through `search`, which waits until the view model publishes results for that exact
 * query and then lays the list out. Assertions read the fragment's binding, its adapter items,
 * both chip groups, and the intents the activity starts.
 */
package app.search

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import android.widget.TextView
import app.search.model.ArticleRequest
import app.search.model.FileRequest
import app.search.model.SearchEntity
import app.search.model.SearchType
import app.search.ui.GlobalSearchFragment
import app.search.ui.SearchObserver
import backend.Backend
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.quaranix.jelmoli.engage.android.R
import com.quaranix.messenger.android.feature.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GlobalSearchFragmentTest {
    private lateinit var backend: Backend
    private lateinit var activity: HomeActivity
    private lateinit var fragment: GlobalSearchFragment
    /**
     * A getter rather than a stored value, so every access reads the fragment's binding as it is
     * now.
     */
    private val b get() = fragment.binding

    @Before
    fun setUp() {
        backend = Backend().start()
        // "kind" picks the entity class and "type" the result group. Three hits are grouped under
        // COMMUNITIES: two senders with typeKeys workspace and user, and one community.
        backend.searchItems += listOf(
            mapOf("kind" to "sender", "type" to "PAGES", "key" to "p1", "typeKey" to "page", "name" to "Marketing team"),
            mapOf("kind" to "sender", "type" to "COMMUNITIES", "key" to "w1", "typeKey" to "workspace", "name" to "Marketing guild"),
            mapOf("kind" to "sender", "type" to "COMMUNITIES", "key" to "u1", "typeKey" to "user", "name" to "Mark Twain"),
            mapOf("kind" to "community", "type" to "COMMUNITIES", "key" to "c1", "channelMessageNumber" to 4, "name" to "Marketing runners"),
            mapOf("kind" to "post", "type" to "TIMELINE_POSTS", "postNumber" to 7, "text" to "Marketing day"),
            mapOf("kind" to "file", "type" to "FILES", "key" to "f1", "ownerKey" to "p1", "ownerTypeKey" to "page", "name" to "Marketing plan"),
            mapOf("kind" to "article", "type" to "BLOG_ARTICLES", "key" to "a1", "articleSlug" to "go", "pageSlug" to "news", "title" to "Marketing launch")
        )
        val app = RuntimeEnvironment.getApplication()
        activity = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        activity.findViewById<View>(R.id.searchButton).performClick()
        // Lets the fragment transaction from the button click finish before the container is
        // queried.
        idle()
        fragment = activity.supportFragmentManager.findFragmentById(R.id.homeContent) as GlobalSearchFragment
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.shutdown()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun search(query: String) {
        b.globalSearchField.setText(query)
        b.globalSearchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Polls up to 300 × 10 ms until the published results carry this query, so results left
        // over from an earlier query do not count. If they never match, the loop ends after about
        // 3 seconds and later assertions fail.
        repeat(300) { if (fragment.viewModel.searchResults.value?.query != query) Thread.sleep(10).also { idle() } }
        // Gives the list a fixed size so holders exist for the positions clicked later.
        b.resultsList.run { measure(0, 0); layout(0, 0, 1000, 4000) }
    }

    /**
     * INVISIBLE and GONE both map to false.
     */
    private fun shown(vararg views: View) = views.map { it.visibility == View.VISIBLE }
    private fun items() = fragment.searchAdapter.items.toList()
    private fun chips(group: ChipGroup) = (0 until group.childCount).map { group.getChildAt(it) as Chip }

    @Test
    fun searchShowsResultsAndTypeChipsOrNothingFoundOrClears() {
        assertEquals("Start typing and hit search", b.messageText.text)
        search("marketing")
        assertEquals(listOf(true, true, false, false), shown(b.resultsList, b.typeScroll, b.emptyView, b.statusView))
        // "marketing" matches six names; "Mark Twain" is left out. With five groups, the count is
        // 5 headers + 6 results + 5 footers = 16.
        assertEquals(16, b.resultsList.adapter!!.itemCount)
        assertEquals(listOf(SearchType.PAGES, SearchType.COMMUNITIES, SearchType.TIMELINE_POSTS, SearchType.FILES, SearchType.BLOG_ARTICLES),
            items().filterIsInstance<SearchEntity.Header>().map { it.searchType })
        val chips = chips(b.typeChipGroup)
        // "Everything" stands for ALL and comes first, followed by one chip per group in the same
        // order as the headers.
        assertEquals(listOf("Everything", "Pages", "Communities", "Posts", "Files", "Blog articles"), chips.map { it.text })
        assertTrue(chips.all { it.chipIcon != null } && chips[0].isChecked)

        search("zebra")
        assertEquals(listOf(false, false, true, false), shown(b.resultsList, b.typeScroll, b.emptyView, b.statusView))
        // When nothing matches, only the empty view shows, and its title quotes the query.
        assertEquals("Your search phrase zebra did not match anything", b.emptyTitle.text.toString())
        assertTrue(b.emptyHints.text.startsWith("Otherwise\n• Make sure"))

        // Searching with an empty field leaves only the status view visible.
        b.globalSearchField.setText("")
        b.globalSearchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        assertEquals(listOf(false, false, false, true), shown(b.resultsList, b.typeScroll, b.emptyView, b.statusView))
    }

    @Test
    fun typeChipOrFooterNarrowsTheResults() {
        search("marketing")
        b.typeChipGroup.findViewById<Chip>(SearchType.COMMUNITIES.id).performClick()
        // The COMMUNITIES chip reduces the items to that group's hits, without header or footer.
        // w1 and c1 match; the user sender u1 does not contain "marketing".
        assertEquals(listOf("w1", "c1"), items().map { (it as? SearchEntity.Sender)?.key ?: (it as SearchEntity.Community).key })
        b.typeChipGroup.findViewById<Chip>(SearchType.ALL.id).performClick()
        // After switching back to ALL, the list is laid out again so the FILES footer has a holder
        // to click.
        b.resultsList.run { measure(0, 0); layout(0, 0, 1000, 4000) }
        val footer = items().indexOf(SearchEntity.Footer(SearchType.FILES))
        b.resultsList.findViewHolderForAdapterPosition(footer)!!.itemView.performClick()
        // A footer click checks the matching chip and narrows the items just as that chip would.
        assertEquals(SearchType.FILES.id, b.typeChipGroup.checkedChipId)
        assertEquals(listOf(SearchEntity.File("f1", "p1", "page", "Marketing plan", null)), items())
    }

    @Test
    fun suggestionsShowAsChipsThatFillTheField() {
        // A query with suggestions shows them as chips under "Or did you mean..."; clicking one
        // copies its text into the search field.
        search("mak")
        assertEquals("Or did you mean...", b.suggestionsTitle.text)
        val chips = chips(b.suggestionsChips)
        assertEquals(listOf("Marketing", "Mark"), chips.map { it.text })
        chips[1].performClick()
        assertEquals("Mark", b.globalSearchField.text.toString())
    }

    @Test
    fun clearButtonOrEmptyFieldClearsTheSearch() {
        // Runs the same scenario twice, once with the clear button and once by emptying the field.
        // Both must empty the field, hide the clear button and results, and remove every type
        // chip.
        listOf({ b.clearButton.performClick() }, { b.globalSearchField.setText("") }).forEach { clear ->
            search("marketing")
            assertTrue(b.clearButton.visibility == View.VISIBLE)
            clear()
            assertEquals("", b.globalSearchField.text.toString())
            assertEquals(listOf(false, false, false, false), shown(b.clearButton, b.resultsList, b.typeScroll, b.emptyView))
            assertEquals(0, b.typeChipGroup.childCount)
        }
    }

    @Test
    fun clickingAResultOpensWhatItNamesAndBackReturnsHome() {
        search("mark")
        // Footers are skipped. Headers and the user sender u1 start no activity, so mapNotNull
        // leaves six entries from the seven hits.
        val opened = items().indices.filter { items()[it] !is SearchEntity.Footer }.mapNotNull {
            b.resultsList.findViewHolderForAdapterPosition(it)!!.itemView.performClick()
            shadowOf(activity).nextStartedActivity?.let { intent ->
                (intent.action ?: intent.component!!.className).substringAfterLast('.') + intent.extras!!.keySet().sorted().map { intent.extras!!.get(it) }
            }
        }
        assertEquals(listOf(
            "openPage[p1]", "openWorkspace[w1]", "CommunityDetailsActivity[4, null, c1]", "openPost[7]",
            "showFile[${FileRequest("p1", "page", "f1", null)}]", "openArticle[${ArticleRequest("a1", "go", "news")}]"
        ), opened)
        (0 until b.toolbar.childCount).map(b.toolbar::getChildAt).single { it is ImageButton }.performClick()
        idle()
        assertEquals(null, activity.supportFragmentManager.findFragmentById(R.id.homeContent))
    }

    @Test
    fun searchObserverShowsTheWarningOfASettingsItem() {
        val item = LayoutInflater.from(activity).inflate(R.layout.activity_settings, null)
        val warning = item.findViewById<TextView>(R.id.settingsItemWarning)
        // A non-null value shows the settings item's warning with that text; a null value hides it
        // again.
        SearchObserver(item, false).onChanged("Check your password")
        assertEquals(listOf(true), shown(warning))
        assertEquals("Check your password", warning.text)
        SearchObserver(item, true).onChanged(null)
        assertEquals(listOf(false), shown(warning))
    }
}
