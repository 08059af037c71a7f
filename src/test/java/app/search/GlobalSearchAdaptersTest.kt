/*
 * Checks that two search adapters bind the same seven entities to the same holder classes and pass
 * clicks on. GlobalSearchAdapter2 is fed through its mutable `items` list, and the paged
 * GlobalSearchAdapter through PagedList submissions. The test class itself is both listeners, so
 * every click an adapter forwards lands in `clicked`. Both adapter tests run the shared
 * showsAndClicks check, and a last test checks the order TypeComparator gives.
 */
package app.search

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.search.model.SearchEntity.*
import app.search.model.SearchEntity
import app.search.model.SearchType
import app.search.ui.*
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class GlobalSearchAdaptersTest : SearchResultListener, ShowAllListener {
    private lateinit var backend: Backend
    private val clicked = mutableListOf<SearchEntity>()
    /**
     * One header, five results of different kinds and one footer, all for SearchType.PAGES. Only
     * the Sender has an image path.
     */
    private val entities = listOf(
        Header(SearchType.PAGES), Sender("p1", "page", "Marketing", "img/a"), Article("a1", "launch", "news", "Launch"),
        Community("c1", 4, null, "Runners"), File("f1", "p1", "page", "Plan.pdf", null), TimelinePost(7, "Hello", null),
        Footer(SearchType.PAGES)
    )

    override fun onClickSearchResult(entity: SearchEntity) { clicked += entity }
    override fun showAllResults(type: Footer) { clicked += type }

    @Before
    fun setUp() {
        backend = Backend().start()
        // Serves a 2×2 PNG for the Sender's image path. ImageIO encodes a TYPE_INT_RGB
        // BufferedImage, and its width of 2 is what the drawable check later expects.
        backend.images["img/a"] = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(2, 2, 1), "png", it) }.toByteArray()
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.shutdown()
    }

    /** Shows the entities in a RecyclerView of an activity: holder, texts and clicks of each row. */
    private fun showsAndClicks(adapter: RecyclerView.Adapter<*>, change: (SearchEntity) -> Unit) {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // A fixed 1000×3000 layout gives every one of the seven rows a view holder, so
        // findViewHolderForAdapterPosition never returns null here.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 3000)
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i) as GenericViewHolder
        // A row is either a bare TextView or a ViewGroup with the image at child 0 and the title
        // at child 1.
        fun text(v: View) = ((v as? TextView) ?: (v as ViewGroup).getChildAt(1) as TextView).text.toString()
        // Header and Footer render as "Pages" and "See all". The Community row uses
        // ArticleViewHolder, like the Article row.
        assertEquals(
            "GenericViewHolder Pages, GenericViewHolder Marketing, ArticleViewHolder Launch, ArticleViewHolder Runners, " +
                "GenericViewHolder Plan.pdf, TimelinePostViewHolder Hello, GenericViewHolder See all",
            entities.indices.joinToString { row(it).javaClass.simpleName + " " + text(row(it).itemView) })
        assertEquals(entities, entities.indices.map { row(it).entity })
        val image = (row(1).itemView as ViewGroup).getChildAt(0) as ImageView
        // The image loads asynchronously. This polls up to 300 times, sleeping 10 ms and idling
        // the main looper each time, so it waits at most about 3 seconds.
        repeat(300) { if (image.drawable == null) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(2, image.drawable.intrinsicWidth)

        entities.indices.forEach { row(it).itemView.performClick() }
        // All seven rows are clicked but only six calls arrive: the header hands nothing on, and
        // the footer arrives through showAllResults.
        assertEquals(entities.drop(1), clicked)
        // Replaces row 1 and lays out again. The following click must carry the new Sender, which
        // shows that the holder uses its current binding rather than the first one.
        change(Sender("w1", "workspace", "Guild", null))
        list.layout(0, 0, 1000, 3000)
        row(1).itemView.performClick()
        assertEquals(Sender("w1", "workspace", "Guild", null), clicked.last())
    }

    @Test
    fun adapterShowsEachTypeWithItsHolderAndHandsClicksOn() {
        val koin = GlobalContext.get()
        val adapter = GlobalSearchAdapter2(koin.get(), koin.get(), this, this)
        adapter.items += entities
        // The plain adapter changes in place: the item at position 1 is replaced and only that
        // position is notified.
        showsAndClicks(adapter) { adapter.items[1] = it; adapter.notifyItemChanged(1) }
    }

    @Test
    fun pagedAdapterShowsAndClicksTheSame() {
        val koin = GlobalContext.get()
        val adapter = GlobalSearchAdapter(koin.get(), koin.get(), this, this)
        // Builds a PagedList over a fixed list. The initial load returns every item at position 0
        // with the full count, so loadRange is never asked for more. 20 is the page size.
        fun submit(items: List<SearchEntity>) = adapter.submitList(PagedList.Builder(object : PositionalDataSource<SearchEntity>() {
            override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<SearchEntity>) =
                callback.onResult(items, 0, items.size)
            override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<SearchEntity>) = callback.onResult(emptyList())
        }, 20).setNotifyExecutor { it.run() }.setFetchExecutor { it.run() }.build())
        submit(entities)
        showsAndClicks(adapter) { entity ->
            submit(entities.map { if (it is Sender) entity else it })
            // After a resubmission the adapter does not expose the new list immediately. The test
            // waits a fixed 50 rounds of 10 ms with main-looper idles before the caller lays the
            // list out again.
            repeat(50) { Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }
        }
    }

    @Test
    fun typeComparatorOrdersById() {
        // The input is shuffled on purpose. TypeComparator sorts by id, giving ALL, FILES,
        // BLOG_ARTICLES and WIKI_ARTICLES.
        val types = listOf(SearchType.WIKI_ARTICLES, SearchType.FILES, SearchType.ALL, SearchType.BLOG_ARTICLES)
        assertEquals(listOf(SearchType.ALL, SearchType.FILES, SearchType.BLOG_ARTICLES, SearchType.WIKI_ARTICLES),
            types.sortedWith(TypeComparator()))
    }
}
