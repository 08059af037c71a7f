/*
 * Drives a voice message view holder through play, pause, resume and completion of a 30-second
 * clip under Robolectric, advancing the main looper by set times and checking the progress bar,
 * the time text and which of play or pause shows. It then runs the playback updater and the seek
 * bar reset directly, and checks how durations are formatted. After each test Koin's global
 * context is stopped.
 */
package com.quaranix.messenger.android.feature.channel

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.fragment.app.FragmentActivity
import app.chat.internal.SeekBarResetRunnable
import app.chat.internal.VoicePlaybackUpdater
import app.ui.support.UiUtils
import model.Message
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VoiceMessageViewHolderTest {

	@After
	fun tearDown() {
		stopKoin()
	}

	private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

	@Test
	fun playPauseAndCompletionUpdateTheMessageView() {
		// The shadow player learns the clip is 30000 ms long with no preparation delay; the "0:30"
		// checks below rest on that length.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("clip.m4a"), ShadowMediaPlayer.MediaInfo(30000, 0))
		val parent = FrameLayout(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
		(parent.context as FragmentActivity).setContentView(parent)
		val holder = VoiceMessageViewHolder(LayoutInflater.from(parent.context).inflate(VoiceMessageViewHolder.LAYOUT, parent, false))
		parent.addView(holder.itemView)
		holder.bind(Message("v1", "c1", "other", "", 1, "clip.m4a"))
		// Runs the tasks that binding posted to the main looper, so the first check sees the bound
		// state.
		idleFor(0)
		val view = holder.messageView
		fun shows(progress: Int, data: String, playing: Boolean) {
			assertEquals(progress, view.audioProgress.progress)
			assertEquals(data, view.messageData.text.toString())
			assertEquals(if (playing) View.GONE else View.VISIBLE, view.playButton.visibility)
			assertEquals(if (playing) View.VISIBLE else View.GONE, view.pauseButton.visibility)
		}
		shows(0, "0:30", false)
		view.playButton.performClick()
		idleFor(12000)
		// While playing, the assertions expect progress and text to keep their bound values; only
		// the buttons swap.
		shows(0, "0:30", true)
		view.pauseButton.performClick()
		idleFor(0)
		// Paused after 12000 ms, progress reads 12000 and the text shows what remains: 30000 -
		// 12000 = 18000 ms, "0:18".
		shows(12000, "0:18", false)
		view.playButton.performClick()
		idleFor(18000)
		// The remaining 18000 ms reach the end of the clip, and completion restores progress 0 and
		// the full "0:30".
		shows(0, "0:30", false)

		view.audioProgress.progress = 500
		VoicePlaybackUpdater(holder, 2).run()
		// After completion the updater with 2 is expected to put a set progress of 500 back to 0.
		assertEquals(0, view.audioProgress.progress)
		for (kind in 0..1) {
			val seekBar = SeekBar(parent.context).apply { progress = 5 }
			SeekBarResetRunnable(seekBar, kind).run()
			assertEquals(0, seekBar.progress)
			// A reset with no seek bar must run without throwing.
			SeekBarResetRunnable(null, kind).run()
		}
	}

	@Test
	fun formatDurationShowsMinutesAndSeconds() {
		// Seconds are truncated (9999 ms gives "0:09"), and minutes are not folded into hours
		// (3661000 ms gives "61:01").
		assertEquals(listOf("0:00", "0:09", "1:05", "61:01"), listOf(0, 9999, 65000, 3661000).map(UiUtils::formatDuration))
	}
}
