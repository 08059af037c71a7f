/*
 * Starts the app's launcher activity under Robolectric, checks home startup against a Backend, and
 * tests three small helpers: Timber logging, the class-name cache and the children() view
 * iterator. `backend` is nullable because only one test starts it. tearDown shuts the backend down
 * if there is one, stops Koin, removes every Timber tree and resets the RxJava hooks. That reset
 * keeps the trampoline IO scheduler set by the startup test from reaching other tests.
 */
package app.startup

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.search.ui.GlobalSearchFragment
import app.storage.PrefsStorage
import app.typecache.classNames
import app.typecache.nameOf
import app.views.children
import backend.Backend
import com.quaranix.jelmoli.engage.android.R
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity
import com.quaranix.messenger.android.io.model.receive.TranslationResponse
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import model.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import sync.SyncController
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

	private var backend: Backend? = null

	@After
	fun tearDown() {
		backend?.shutdown()
		stopKoin()
		Timber.uprootAll()
		RxJavaPlugins.reset()
	}

	/**
	 * The launch intent is taken from the package manager, so the manifest decides which activity
	 * starts.
	 */
	private fun launch(): HomeActivity {
		val app = RuntimeEnvironment.getApplication()
		return Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
	}

	/** Starts the launcher activity that the manifest names and prints what its screen shows. */
	@Test
	fun launcherStartsAndShowsHome() {
		val activity = launch()
		assertEquals(HomeActivity::class.java.name, activity.intent.component!!.className)
		val shown = mutableListOf<String>()
		// Walks the view tree depth-first and collects the text of every TextView whose isShown is
		// true, which requires it and all its ancestors to be visible.
		fun collect(view: View) {
			if (view is TextView && view.isShown) shown += view.text.toString()
			if (view is ViewGroup) view.children().forEach(::collect)
		}
		collect(activity.window.decorView)
		println("Screen shows: $shown")
		assertTrue(shown.contains("Add channel"))
	}

	/** Home's start, with the IO work run in place: translations, one contact sync, the terms when they have to be agreed to. */
	@Test
	fun homeStartTranslatesSyncsTheContactsAndOpensTheTermsOnlyWhenRequired() {
		// Swaps the IO scheduler for trampoline so IO work runs in place. One main-looper idle
		// after launch is then enough for every startup result.
		RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
		val backend = Backend().start()
		this.backend = backend
		backend.translations = listOf(TranslationResponse("Search...", "Suchen..."))
		backend.users += listOf("a", "b", "c").map { User(it, it.uppercase()) }
		backend.termsRequired = true
		// The stored flag together with termsRequired makes home start AcceptTermsActivity.
		GlobalContext.get().get<PrefsStorage>().prefs.getBoolean("has_to_agree_terms").set(true)
		val home = launch()
		shadowOf(Looper.getMainLooper()).idle()
		assertEquals(AcceptTermsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
		// Startup reads contact pages 0, 1 and 2 and stores all three seeded users.
		assertEquals(listOf(0, 1, 2), backend.contactPagesRead)
		assertEquals(backend.users, GlobalContext.get().get<SyncController>().contactSync.contacts)
		home.findViewById<View>(R.id.searchButton).performClick()
		shadowOf(Looper.getMainLooper()).idle()
		val search = home.supportFragmentManager.findFragmentById(R.id.homeContent) as GlobalSearchFragment
		// The translation is keyed by the English text "Search...", and home applies it as the
		// search field's hint.
		assertEquals("Suchen...", search.binding.globalSearchField.hint)

		backend.termsRequired = false
		// The stored flag is still set, but once the server no longer requires terms, a second
		// launch starts nothing.
		val other = launch()
		shadowOf(Looper.getMainLooper()).idle()
		assertNull(shadowOf(other).nextStartedActivity)
	}

	@Test
	fun startPlantsTheLoggingTree() {
		// Passes only if app start planted a tree that writes to android.util.Log, which ShadowLog
		// records by tag.
		Timber.tag("Start").i("planted")
		assertEquals(listOf("planted"), ShadowLog.getLogsForTag("Start").map { it.msg })
	}

	@Test
	fun nameOfCachesTheClassName() {
		// Clears the cache first, so the entry checked below must come from this nameOf call.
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
		// remove deletes the child returned last, both from the group and from the iteration,
		// which goes on with "1" and "2" and leaves two children.
		iterator.remove()
		assertEquals(listOf("1", "2"), iterator.asSequence().map { (it as TextView).text.toString() }.toList())
		assertEquals(2, group.childCount)
	}
}
