/*
 * Robolectric tests drive the channel screens against a local Backend and the app's chat database.
 * They check that the user list keeps the backend's order, that opening a channel marks it read
 * and plays voice clips, that a new page scrolls or keeps its position, and that typed text is
 * stored. Each test starts with "me" as the stored user id and a freshly started backend, and
 * teardown stops the backend, Koin and every Timber tree so the next test starts clean. Helpers
 * seed rows through the database and repository taken from Koin's global context, and waitFor
 * drains the main looper until the asynchronous work shows.
 */
package app.chat.internal

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.storage.PrefsStorage
import backend.Backend
import com.quaranix.jelmoli.engage.android.R
import com.quaranix.messenger.android.feature.channel.ChannelFragment
import com.quaranix.messenger.android.feature.channel.ScrollBehavior
import com.quaranix.messenger.android.feature.channel.VoiceMessageViewHolder
import com.quaranix.messenger.android.feature.createchannel.single.CreateChannelActivity
import com.quaranix.messenger.android.feature.home.HomeActivity
import data.ChannelRepository
import data.ChatDatabase
import model.Message
import model.SendChannelRead
import model.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import timber.log.Timber
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChannelControllerTest {
	private lateinit var backend: Backend

	@Before
	fun setUp() {
		// This stores "me" as the current user, so messages sent by "me" are the user's own and
		// never count as unread below. commit writes synchronously, so the value is in place
		// before any screen starts.
		RuntimeEnvironment.getApplication().getSharedPreferences(PrefsStorage.NAME, 0).edit().putString(PrefsStorage.KEY_USER_ID, "me").commit()
		// The tests edit the backend's users and channels and read its readUpTo map, which holds
		// the message id each channel was marked read up to.
		backend = Backend().start()
	}

	@After
	fun tearDown() {
		backend.shutdown()
		// stopKoin empties the global context that the helpers read the database and repository
		// from. uprootAll removes any tree a test planted, so it does not collect the next test's
		// errors.
		stopKoin()
		Timber.uprootAll()
	}

	private fun channel(id: String, readAt: Long, vararg messages: Message) {
		// The INSERT has no column names, so its values fill the channel table by position, first
		// the id and then the read time; the messages then go in through the DAO.
		GlobalContext.get().get<ChatDatabase>().writableDatabase.execSQL("INSERT INTO channel VALUES (?, ?)", arrayOf(id, readAt))
		messages.forEach(GlobalContext.get().get<ChannelRepository>().messageDao::insert)
	}

	/**
	 * Seeded messages show the text "text <id>" and carry no audio, so rows can be told apart by
	 * what they display.
	 */
	private fun message(id: String, channelId: String, senderId: String, timestamp: Long) = Message(id, channelId, senderId, "text $id", timestamp, null)

	/**
	 * This scrolls to the last message unless a test passes KEEP_POSITION for comparison.
	 */
	private fun fragment(channelId: String, scrollBehavior: ScrollBehavior = ScrollBehavior.SCROLL_TO_LAST_MESSAGE) = ChannelFragment.newInstance(channelId, scrollBehavior)

	/** Shows the fragments in one activity. */
	private fun show(vararg fragments: ChannelFragment) {
		// All fragments share the content container of one set-up activity, and commitNow runs the
		// transaction at once, so their views exist when show returns.
		val transaction = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager.beginTransaction()
		fragments.forEach { transaction.add(android.R.id.content, it) }
		transaction.commitNow()
	}

	private fun waitFor(condition: () -> Boolean) {
		// The check runs up to 500 times: it drains the main looper first so posted results are
		// delivered, then checks, then sleeps 10 ms. That gives background work about five seconds
		// before the test fails.
		repeat(500) {
			shadowOf(Looper.getMainLooper()).idle()
			if (condition()) return
			Thread.sleep(10)
		}
		throw AssertionError("timed out")
	}

	/** The launcher's Home, channels tab, Add channel. */
	private fun addChannel(): CreateChannelActivity {
		// HomeActivity is started with the launcher intent, its add-channel button is clicked, and
		// the activity is rebuilt from the intent Home started; nextStartedActivity removes that
		// intent from the queue, so it can be read only once.
		val app = RuntimeEnvironment.getApplication()
		val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
		home.findViewById<View>(R.id.addChannelButton).performClick()
		return Robolectric.buildActivity(CreateChannelActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
	}

	/** The user list once the backend's users arrived, laid out. */
	private fun CreateChannelActivity.users(): RecyclerView {
		val list = findViewById<RecyclerView>(R.id.userList)
		waitFor { list.adapter != null }
		// Measuring with unspecified specs and laying out in a 1000 by 1000 box creates the child
		// rows that getChildAt reads.
		list.measure(0, 0)
		list.layout(0, 0, 1000, 1000)
		return list
	}

	/** Clicks the user at this position; gives the channel shown. */
	private fun CreateChannelActivity.open(position: Int): ChannelFragment {
		// Draining the looper after the click lets the fragment transaction run; the cast below
		// fails if no ChannelFragment fills the content container.
		users().getChildAt(position).performClick()
		shadowOf(Looper.getMainLooper()).idle()
		return supportFragmentManager.findFragmentById(android.R.id.content) as ChannelFragment
	}

	/**
	 * This gives the index of the last row that is even partly on screen.
	 */
	private fun ChannelFragment.lastVisible() = (binding.messageList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

	@Test
	fun addChannelListsTheUsersInOrder() {
		// The backend lists users in the order added, and the rows must show the same order: Ann,
		// Bob, Cy.
		backend.users += listOf(User("1", "Ann"), User("2", "Bob"), User("3", "Cy"))
		val list = addChannel().users()
		assertEquals(listOf("Ann", "Bob", "Cy"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
	}

	@Test
	fun clickingAUserOpensTheirChannelAndStoresANewOneOnce() {
		backend.users += listOf(User("u1", "Ann"), User("u2", "Bob"))
		// u1 is both a user and a backend channel with stored messages, while u2 has no backend
		// channel and no stored row; the end of the test relies on this.
		backend.channels += "u1"
		// After read time 0, m1 is the user's own and v1 is a voice message with empty text and a
		// clip, so m2 is the first unread message.
		channel("u1", 0, message("m1", "u1", "me", 100), message("m2", "u1", "u1", 200), Message("v1", "u1", "u1", "", 300, "clip.m4a"))
		// This registers the clip with ShadowMediaPlayer as 30000 ms long with no preparation
		// delay, so it can be played under Robolectric.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("clip.m4a"), ShadowMediaPlayer.MediaInfo(30000, 0))
		val activity = addChannel()

		// Position 0 is Ann, the user u1.
		val fragment = activity.open(0)
		val list = fragment.binding.messageList
		// The wait needs both the three stored rows and the read mark sent for u1.
		waitFor { list.adapter?.itemCount == 3 && "u1" in backend.readUpTo }
		list.measure(0, 0)
		// A height of 4000 fits all three rows, so the text rows are children 0 and 1.
		list.layout(0, 0, 1000, 4000)
		assertEquals(listOf("text m1", "text m2"), (0..1).map { (list.getChildAt(it) as TextView).text.toString() })
		// m1 is the user's own, so the channel is read up to m2, the oldest message from someone
		// else.
		assertEquals("m2", backend.readUpTo["u1"])
		val voice = (list.findViewHolderForAdapterPosition(2) as VoiceMessageViewHolder).messageView
		assertEquals(View.VISIBLE, voice.playButton.visibility)
		voice.playButton.performClick()
		shadowOf(Looper.getMainLooper()).idle()
		// After the click and a looper drain, the player is playing and the pause button is
		// visible.
		assertEquals(listOf(true, View.VISIBLE), listOf(voice.mediaPlayer.isPlaying, voice.pauseButton.visibility))

		// In a list too short for all rows, the typed message shows once the list scrolls to it.
		list.layoutParams = LinearLayout.LayoutParams(1000, 50)
		// The send action on the input stores the text as a message from "me" in u1.
		fragment.binding.messageInput.setText("new text")
		fragment.binding.messageInput.onEditorAction(EditorInfo.IME_ACTION_SEND)
		val db = GlobalContext.get().get<ChatDatabase>()
		// The typed text must be stored exactly once, beside the seeded m1.
		waitFor { db.query("SELECT text FROM message WHERE channel_id = ? AND sender_id = ?", "u1", "me") { it.getString(0) } == listOf("text m1", "new text") }
		waitFor { list.adapter?.itemCount == 4 }
		// This moves the main looper's clock on so the delayed scroll to the new row can run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
		assertEquals("new text", (list.findViewHolderForAdapterPosition(3)!!.itemView as TextView).text.toString())
		// In the 50-pixel list, row 3, the new message, is the last visible row after the scroll.
		assertEquals(3, fragment.lastVisible())

		// Going back to the list and opening Bob twice must not store his channel twice.
		repeat(2) {
			activity.onBackPressed()
			activity.open(1)
		}
		// Exactly one row exists for u2, with read time 0, which the app stored on the first
		// visit.
		assertEquals(listOf(0L), db.query("SELECT read_at FROM channel WHERE id = ?", "u2") { it.getLong(0) })
	}

	@Test
	fun newPageScrollsToTheLastMessageAfterAQuarterOfTheAnimation() {
		// Fifty messages from another user at timestamps 0 to 49 are all unread after read time 0.
		channel("c1", 0, *Array(50) { message("m$it", "c1", "other", it.toLong()) })
		val scrolling = fragment("c1")
		val keeping = fragment("c1", ScrollBehavior.KEEP_POSITION)
		// Both fragments show the same channel in one activity: one scrolls to the last message
		// and one keeps its position.
		show(scrolling, keeping)
		// Item animations would run frames, and each frame moves the clock on.
		scrolling.binding.messageList.itemAnimator = null
		keeping.binding.messageList.itemAnimator = null
		// The wait needs both lists to have all fifty rows before the clock is advanced.
		waitFor { scrolling.binding.messageList.adapter!!.itemCount == 50 && keeping.binding.messageList.adapter!!.itemCount == 50 }
		// At 99 ms the scrolling list has not yet reached row 49.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99))
		assertTrue(scrolling.lastVisible() in 0 until 49)
		// Another 20 ms passes the delay, so row 49, the last of the fifty, comes into view, while
		// the list that keeps its position stays short of it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
		assertEquals(49, scrolling.lastVisible())
		assertTrue(keeping.lastVisible() in 0 until 49)
	}

	@Test
	fun newPageMarksTheChannelReadUpToTheFirstUnreadMessage() {
		val errors = mutableListOf<Throwable>()
		// This collects every throwable logged through Timber, which is where ErrorHandler sends
		// errors.
		Timber.plant(object : Timber.Tree() {
			override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
				t?.let(errors::add)
			}
		})
		// The backend knows c1 and c2, and nothing anywhere knows the channel called unknown.
		backend.channels += listOf("c1", "c2")
		// With read time 100, m1 is the user's own and m2 at 50 is older, so of m3 at 300 and m4
		// at 200 the oldest, m4, is the first unread.
		channel("c1", 100, message("m1", "c1", "me", 150), message("m2", "c1", "other", 50), message("m3", "c1", "other", 300), message("m4", "c1", "other", 200))
		// c2 has nothing unread, because m5 is at the read time rather than after it and m6 is the
		// user's own.
		channel("c2", 100, message("m5", "c2", "other", 100), message("m6", "c2", "me", 200))
		show(fragment("c2"), fragment("unknown"), fragment("c1"))
		// The wait needs both c1's read mark and at least one logged error.
		waitFor { "c1" in backend.readUpTo && errors.isNotEmpty() }
		// Only c1 is marked, up to m4, even though a channel with no stored row is shown beside
		// it; c2 sends no request.
		assertEquals(mapOf("c1" to "m4"), backend.readUpTo)
		assertTrue(errors.single() is NoSuchElementException)
	}

	@Test
	fun markingReadEmitsTheRequestOrEmptyWhenItFails() {
		backend.channels += "c1"
		// ChannelReadSync is taken from Koin so markRead can be called directly, without a screen.
		val readSync = GlobalContext.get().get<ChannelReadSync>()
		val request = SendChannelRead("c1", "m1")
		// For a channel the backend knows, markRead emits the same request back.
		assertEquals(request, readSync.markRead(request).blockingGet())
		// For c2, which the backend does not know, the failure comes out as SendChannelRead.EMPTY
		// instead of an error, and the backend records nothing.
		assertEquals(SendChannelRead.EMPTY, readSync.markRead(SendChannelRead("c2", "m1")).blockingGet())
		assertFalse("c2" in backend.readUpTo)
	}

	@Test
	fun typedTextBecomesAMessageWithTheNewestStoredTimestamp() {
		// c1's newest message, at 300, is stored before an older one at 100, so the newest has to
		// be found by timestamp, not by insertion order.
		channel("c1", 0, message("m1", "c1", "other", 300), message("m2", "c1", "other", 100))
		// c2 has no messages, so its typed message has no stored timestamp to copy.
		channel("c2", 0)
		// This time is taken before sending, as the lower bound for c2's timestamp.
		val before = System.currentTimeMillis()
		val fragments = listOf("c1", "c2").associateWith { fragment(it) }
		show(*fragments.values.toTypedArray())
		fragments.forEach { (id, fragment) ->
			fragment.binding.messageInput.setText("hello $id")
			fragment.binding.messageInput.onEditorAction(EditorInfo.IME_ACTION_SEND)
		}
		val db = GlobalContext.get().get<ChatDatabase>()
		// This reads the text and timestamp of each message "me" sent in a channel.
		val typed = { id: String -> db.query("SELECT text, timestamp FROM message WHERE channel_id = ? AND sender_id = 'me'", id) { it.getString(0) to it.getLong(1) } }
		waitFor { typed("c1").isNotEmpty() && typed("c2").isNotEmpty() }
		// c1's typed message takes 300, the newest stored timestamp, not the clock.
		assertEquals(listOf("hello c1" to 300L), typed("c1"))
		assertEquals("hello c2", typed("c2").single().first)
		// With no stored messages, c2's timestamp falls between the start of the test and now.
		assertTrue(typed("c2").single().second in before..System.currentTimeMillis())
	}
}
