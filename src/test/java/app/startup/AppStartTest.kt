package app.startup

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.typecache.classNames
import app.typecache.nameOf
import app.views.children
import com.quaranix.messenger.android.feature.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

	@After
	fun tearDown() {
		stopKoin()
		Timber.uprootAll()
	}

	/** Starts the launcher activity that the manifest names and prints what its screen shows. */
	@Test
	fun launcherStartsAndShowsHome() {
		val app = RuntimeEnvironment.getApplication()
		val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
		val activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
		assertEquals(HomeActivity::class.java.name, launch.component!!.className)
		val shown = mutableListOf<String>()
		fun collect(view: View) {
			if (view is TextView && view.isShown) shown += view.text.toString()
			if (view is ViewGroup) view.children().forEach(::collect)
		}
		collect(activity.window.decorView)
		println("Screen shows: $shown")
		assertTrue(shown.contains("Add channel"))
	}

	@Test
	fun startPlantsTheLoggingTree() {
		Timber.tag("Start").i("planted")
		assertEquals(listOf("planted"), ShadowLog.getLogsForTag("Start").map { it.msg })
	}

	@Test
	fun nameOfCachesTheClassName() {
		classNames.clear()
		assertEquals("app.startup.AppStartTest", AppStartTest::class.nameOf())
		assertEquals("app.startup.AppStartTest", classNames[AppStartTest::class])
	}

	@Test
	fun childrenIteratesAndRemoveGoesOnWithTheNext() {
		val group = android.widget.LinearLayout(RuntimeEnvironment.getApplication())
		repeat(3) { group.addView(TextView(group.context).apply { text = "$it" }) }
		val iterator = group.children().iterator() as MutableIterator<View>
		assertEquals("0", (iterator.next() as TextView).text)
		iterator.remove()
		assertEquals(listOf("1", "2"), iterator.asSequence().map { (it as TextView).text.toString() }.toList())
		assertEquals(2, group.childCount)
	}
}
