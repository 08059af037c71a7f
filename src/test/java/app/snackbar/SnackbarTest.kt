/*
 * Covers SnackbarPresenter and the ClickDispatcher that many screens, dialogs, holders and views
 * act through on a click. `start` runs an activity to the resumed state, `attached` hosts a
 * fragment in a new PhotoDetailActivity, and `click` makes a ClickDispatcher a view's click
 * listener and clicks once. The snackbar tests take the presenter from Koin and read its mSnackBar
 * after idling the main looper. The dispatcher tests then check what each host does on the click:
 * finish, dismiss, start an intent, scroll, run a coroutine or call back. Koin is stopped after
 * every test.
 */
package app.snackbar

import android.app.Activity
import android.content.Intent
import android.graphics.*
import android.os.Looper
import android.view.*
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.*
import app.ui.base.Navigator
import app.ui.support.*
import c5.ItemViewHolder
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.quaranix.jelmoli.engage.android.R
import com.quaranix.messenger.android.feature.apps.OtherAppsActivity
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppActivity
import com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsActivity
import com.quaranix.messenger.android.feature.common.EnforceAppUpdateActivity
import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity
import com.quaranix.messenger.android.feature.createchannel.single.CreateChannelActivity
import com.quaranix.messenger.android.feature.feedbackreminder.FeedbackCultureCardsActivity
import com.quaranix.messenger.android.feature.home.*
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.feature.photo.PhotoDetailActivity
import com.quaranix.messenger.android.feature.settings.*
import com.quaranix.messenger.android.feature.settings.password.SecurityActivity
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverActivity
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity
import f5.InfoDialogFragment
import i5.*
import kotlinx.coroutines.CompletableDeferred
import m5.SubscriptionFragment
import n5.OptionViewHolder
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.context.GlobalContext
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import v4.AsyncActionFragment
import w3.SubPageFragment
import x3.ActionsBottomSheet
import z4.ConfirmationDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SnackbarTest {

	@After
	fun tearDown() = stopKoin()

	private val app get() = RuntimeEnvironment.getApplication()

	/**
	 * Passing a null intent lets Robolectric build a default one. setup() drives the activity
	 * through create, start and resume before it is returned.
	 */
	private inline fun <reified T : AppCompatActivity> start(intent: Intent? = null) =
		Robolectric.buildActivity(T::class.java, intent).setup().get()

	private fun <F : Fragment> F.attached() = apply {
		// commitNow adds the fragment synchronously, so its view exists as soon as this returns.
		start<PhotoDetailActivity>().supportFragmentManager.beginTransaction().add(android.R.id.content, this).commitNow()
	}

	// Clicks a view that has this listener; gives back the host.
	private fun ClickDispatcher.click(view: View = View(app)) = previousHost.also {
		view.setOnClickListener(this)
		view.performClick()
	}

	/**
	 * Advances the main looper's clock by `ms` and runs every task that is due by then. With 0 it
	 * runs only the tasks already due.
	 */
	private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
	/**
	 * Lazy, so Koin is queried only when a test first uses the presenter. The cast fails if Koin
	 * binds a different SnackbarController.
	 */
	private val presenter by lazy { GlobalContext.get().get<SnackbarController>() as SnackbarPresenter }
	/**
	 * Each call starts a fresh HomeActivity.
	 */
	private fun anchor() = start<HomeActivity>().findViewById<View>(R.id.addChannelButton)
	private fun Snackbar.action() = view.findViewById<TextView>(MaterialR.id.snackbar_action)

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	fun showWithAction() {
		val anchor = anchor()
		var clicks = 0
		val green = android.R.color.holo_green_dark
		presenter.show(anchor, "Saved", SnackbarCustomization(Snackbar.LENGTH_LONG, R.string.home_news, green)) { clicks++ }
		idle()
		val bar = presenter.mSnackBar
		assertEquals(Snackbar.LENGTH_LONG, bar.duration)
		assertSame(anchor, bar.anchorView)
		assertEquals("Saved", "${bar.view.findViewById<TextView>(MaterialR.id.snackbar_text).text}")
		assertEquals("News", "${bar.action().text}")
		// Draws the snackbar background into a 9×9 bitmap and reads the centre pixel (4, 4). It
		// must equal the resolved holo_green_dark colour, which shows that the third customization
		// value tints the bar.
		val tint = Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888)
		bar.view.background.apply { setBounds(0, 0, 9, 9) }.draw(Canvas(tint))
		assertEquals(app.getColor(green), tint.getPixel(4, 4))
		// One action click runs the callback once and takes the snackbar off screen.
		bar.action().performClick()
		idle()
		assertEquals(1, clicks)
		assertFalse(bar.isShownOrQueued)
		// 0, then an empty framework string
		for (actionText in listOf(0, android.R.string.config_helpPackageNameKey)) {
			presenter.show(anchor, "Plain", SnackbarCustomization(Snackbar.LENGTH_SHORT, actionText, 0)) { clicks++ }
			// With no usable action text, the action view is neither visible nor given a click
			// listener.
			with(presenter.mSnackBar.action()) { assertFalse(visibility == View.VISIBLE || hasOnClickListeners()) }
		}
	}

	@Test
	fun showOffTheMainThreadThrows() {
		val anchor = anchor()
		var error: Throwable? = null
		// Calls show from a plain thread and captures the exception instead of letting the thread
		// die; join waits for it to finish.
		Thread { error = runCatching { presenter.show(anchor, "x", SnackbarCustomization(0, 0, 0)) {} }.exceptionOrNull() }
			.apply { start() }.join()
		assertTrue("$error", (error as IllegalStateException).message!!.startsWith("Expected to be called on the main"))
		// mSnackBar is still uninitialised, so the thread check fails before any snackbar is
		// created.
		assertThrows(UninitializedPropertyAccessException::class.java) { presenter.mSnackBar }
	}

	@Test
	fun dismissReachesTheLatestSnackbar() {
		// Dismissing before any show must not throw, even though mSnackBar has no value yet.
		presenter.dismiss()
		// LENGTH_INDEFINITE keeps the bar up until dismiss, so hiding it can only come from that
		// call.
		presenter.show(anchor(), "x", SnackbarCustomization(Snackbar.LENGTH_INDEFINITE, 0, 0)) {}
		idle()
		val latest = presenter.mSnackBar
		presenter.dismiss()
		idle()
		assertFalse(latest.isShownOrQueued)
	}

	@Test
	fun backAndFinishEndTheActivity() {
		// Each entry is the host that `click` returned. For a fragment, the assertion checks the
		// activity it sits in.
		listOf(
			ClickDispatcher(start<OtherAppsActivity>()).click(),
			ClickDispatcher(start<DocumentsAppActivity>()).click(),
			ClickDispatcher(start<ChannelAttachmentsActivity>()).click(),
			ClickDispatcher(start<CommunityDetailsActivity>()).click(),
			ClickDispatcher(start<PhotoDetailActivity>()).click(),
			ClickDispatcher(start<LanguageActivity>()).click(),
			ClickDispatcher(start<SecurityActivity>()).click(),
			ClickDispatcher(start<ShareReceiverActivity>()).click(),
			ClickDispatcher(start<AcceptTermsActivity>()).click(),
			ClickDispatcher(SubPageFragment().attached()).click(),
			ClickDispatcher(OverviewFragment().attached()).click(),
			ClickDispatcher(DetailsFragment().attached()).click()
		).forEach { assertTrue("$it", ((it as? Fragment)?.requireActivity() ?: it as Activity).isFinishing) }
	}

	@Test
	fun dismissAfterTheConfirmListener() {
		val fragments = start<PhotoDetailActivity>().supportFragmentManager
		val sheet = ActionsBottomSheet().apply { show(fragments, "sheet") }
		val button = View(app)
		var confirmed = false
		lateinit var confirm: ConfirmationDialog
		// `confirm` is lateinit so the listener can see whether its own dialog is still showing.
		// That holds only if the listener runs before the dismissal.
		confirm = ConfirmationDialog { confirmed = it === button && confirm.dialog!!.isShowing }
		confirm.show(fragments, "confirm")
		val info = InfoDialogFragment().apply { show(fragments, "info") }
		idle()
		val infoDialog = info.dialog!!
		ClickDispatcher(sheet).click()
		ClickDispatcher(confirm).click(button)
		ClickDispatcher(info).click()
		idle()
		assertTrue(confirmed)
		assertFalse(infoDialog.isShowing)
		// After the three clicks, the sheet, the confirmation and the info dialog have all left
		// the fragment manager.
		assertEquals(listOf<Fragment>(), fragments.fragments)
	}

	@Test
	fun storePageAndHomeOnTheChannelsTab() {
		val store = shadowOf(ClickDispatcher(start<EnforceAppUpdateActivity>()).click() as Activity).nextStartedActivity
		assertEquals(Intent.ACTION_VIEW, store.action)
		assertEquals("market://details?id=" + app.packageName, "${store.data}")
		val intent = shadowOf(ClickDispatcher(start<FeedbackCultureCardsActivity>()).click() as Activity).nextStartedActivity
		assertEquals(HomeActivity::class.java.name, intent.component!!.className)
		// Starting HomeActivity with that intent selects the channels item in the bottom
		// navigation.
		assertEquals(HomeTab.CHANNELS, intent.getSerializableExtra(Navigator.EXTRA_HOME_TAB))
		val tabs = start<HomeActivity>(intent).findViewById<BottomNavigationView>(R.id.bottomNavigation)
		assertEquals(R.id.homeBottomNavigationChannels, tabs.selectedItemId)
	}

	@Test
	fun addChannelOnlyOnTheChannelsTab() {
		val home = start<HomeActivity>()
		val tabs = home.findViewById<BottomNavigationView>(R.id.bottomNavigation)
		val add = home.findViewById<View>(R.id.addChannelButton)
		tabs.selectedItemId = R.id.homeBottomNavigationNews
		add.performClick()
		// On the news tab the add button starts nothing; on the channels tab it starts
		// CreateChannelActivity.
		assertNull(shadowOf(home).nextStartedActivity)
		tabs.selectedItemId = R.id.homeBottomNavigationChannels
		add.performClick()
		assertEquals(CreateChannelActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
	}

	@Test
	fun asyncActionRunsWithoutWaiting() {
		val gate = CompletableDeferred<Unit>()
		var state = "idle"
		// The click returns while the block is suspended at gate.await(), with state "running".
		// Completing the gate and idling lets the block resume and reach "done".
		ClickDispatcher(AsyncActionFragment { state = "running"; gate.await(); state = "done" }.attached()).click()
		assertEquals("running", state)
		gate.complete(Unit)
		idle()
		assertEquals("done", state)
	}

	@Test
	fun commentsScrollAndFade() {
		val fragment = CommentsFragment().attached()
		val list = fragment.requireView().findViewById<RecyclerView>(R.id.commentList)
		val overlay = fragment.requireView().findViewById<View>(R.id.scrollToBottomOverlay)
		val scrolls = mutableListOf<Int>()
		// Replaced so scroll requests are recorded instead of performed.
		list.layoutManager = object : LinearLayoutManager(app) {
			override fun scrollToPosition(position: Int) { scrolls += position }
		}
		// The first round uses the fragment's own adapter and the second a three-item adapter. In
		// both, the click fades the overlay to alpha 0 and hides it within 500 ms.
		repeat(2) {
			if (it > 0) list.adapter = object : RecyclerView.Adapter<ItemViewHolder>() {
				override fun getItemCount() = 3
				override fun onCreateViewHolder(parent: ViewGroup, type: Int) = ItemViewHolder(View(app)) {}
				override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {}
			}
			overlay.alpha = 1f
			ClickDispatcher(fragment).click()
			idle(500)
			assertEquals(0f, overlay.alpha)
			assertEquals(View.GONE, overlay.visibility)
		}
		// Across both rounds exactly one scroll request is recorded, to position 0.
		assertEquals(listOf(0), scrolls)
	}

	@Test
	fun itemListenerAndCallbacks() {
		val calls = mutableListOf<Any>()
		val holder = ItemViewHolder(View(app)) { calls += it }
		// The click before `item` is set records nothing. The two clicks after it, including the
		// one with a null second argument, each record "comment".
		ClickDispatcher(holder).click()
		holder.item = "comment"
		ClickDispatcher(holder).click()
		ClickDispatcher(holder, null).click()
		ClickDispatcher(SubscriptionFragment { calls += "subscribe" }.attached()).click()
		val selection = View(app).apply { isSelected = true }
		// Clicking the option clears the selected state of the selection view.
		ClickDispatcher(OptionViewHolder(View(app), selection)).click()
		val attachment = AttachmentView(app, "file.pdf") { a, v -> calls.addAll(listOf(a, v)) }
		// The view itself is clicked, so the callback receives the attachment name and then the
		// view.
		ClickDispatcher(attachment).click(attachment)
		val action = ActionItemView(app) { calls += "action" }
		ClickDispatcher(action).click(action)
		assertFalse(selection.isSelected)
		assertEquals(listOf("comment", "comment", "subscribe", "file.pdf", attachment, "action"), calls)
	}
}
