/*
 * Checks the data binding path: DataBindingUtil inflating or binding a layout through the app's
 * mapper, the "layout/<name>_0" tag each bound root carries, the errors for a wrong or missing
 * tag, and the mapper's own lookups from layout to binding, tag to layout id and binding id to
 * name.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.quaranix.jelmoli.engage.android.R
import com.quaranix.messenger.android.DataBinderMapperImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {
	private val context = RuntimeEnvironment.getApplication()

	@After
	fun tearDown() {
		stopKoin()
	}

	@Test
	fun inflateAndBindGiveTheLayoutsBinding() {
		val inflater = LayoutInflater.from(context)
		val about = DataBindingUtil.inflate<ActivityAboutBinding>(inflater, R.layout.activity_about, null, false)
		assertEquals("layout/activity_about_0", about.root.tag)
		val parent = FrameLayout(context)
		val wiki = DataBindingUtil.inflate<WikiArticleItemViewBinding>(inflater, R.layout.wiki_article_item_view, parent, true)
		// Attached to the parent, the binding's root is the view added to it, not the parent that
		// inflate returns.
		assertSame(parent.getChildAt(0), wiki.root)
		val view = inflater.inflate(R.layout.view_avatar, null)
		// A view inflated from the layout already holds its tag, so binding it later succeeds.
		assertTrue(DataBindingUtil.bind<ViewAvatarBinding>(null, view, R.layout.view_avatar) is ViewAvatarBinding)
	}

	@Test
	fun tagsAndUnknownLayouts() {
		val tagged = View(context).apply { tag = "layout/view_avatar_0" }
		val wrongTag = runCatching { DataBindingUtil.bind<ActivityAboutBinding>(null, tagged, R.layout.activity_about) }
		// A tag naming another layout is refused with the expected layout and the tag received.
		assertEquals("The tag for activity_about is invalid. Received: layout/view_avatar_0", wrongTag.exceptionOrNull()!!.message)
		assertTrue(wrongTag.exceptionOrNull() is IllegalArgumentException)
		val noTag = runCatching { DataBindingUtil.bind<ItemCommunityBinding>(null, View(context), R.layout.item_community) }
		// A layout the app has a binding for requires a tag on the view.
		assertEquals("view must have a tag", noTag.exceptionOrNull()!!.message)
		// A layout without a binding gives null before any tag is read, so an untagged view does
		// not throw here.
		assertNull(DataBindingUtil.bind(null, View(context), R.layout.activity_home))

		val mapper = DataBinderMapperImpl()
		assertNull(mapper.getDataBinder(null, arrayOf(tagged, View(context)), R.layout.view_avatar))
		assertNull(mapper.getDataBinder(null, arrayOf(View(context)), R.layout.activity_home))
		// The array form reads the first view: with a correct tag there it gives null, while an
		// untagged first view fails.
		assertTrue(runCatching { mapper.getDataBinder(null, arrayOf(View(context), tagged), R.layout.view_avatar) }.isFailure)
		// A known tag maps back to its layout id, and an unknown tag gives 0.
		assertEquals(listOf(R.layout.view_avatar, 0), listOf(tagged.tag, "layout/activity_home_0").map { mapper.getLayoutId(it as String) })
		// Binding id 0 is named "_all", and id 1 has no name.
		assertEquals(listOf("_all", null), listOf(0, 1).map(mapper::convertBrIdToString))
	}
}
