/*
 * Each holder reuses the one MediaPlayer of its VoiceMessageView. bind resets the player, loads
 * the message's audio and sizes the seek bar to the clip's length. Play, pause and completion post
 * a VoicePlaybackUpdater with a state number to the item view, so the view updates run after the
 * event.
 */
package com.quaranix.messenger.android.feature.channel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.internal.SeekBarResetRunnable
import app.chat.internal.VoicePlaybackUpdater
import com.quaranix.jelmoli.engage.android.R
import model.Message

/** Plays a voice message and shows its progress and the time left. */
class VoiceMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
	@JvmField val messageView = VoiceMessageView(view)

	init {
		messageView.playButton.setOnClickListener {
			messageView.mediaPlayer.start()
			view.post(VoicePlaybackUpdater(this, 1))
		}
		messageView.pauseButton.setOnClickListener {
			messageView.mediaPlayer.pause()
			view.post(VoicePlaybackUpdater(this, 0))
		}
		messageView.mediaPlayer.setOnCompletionListener { view.post(VoicePlaybackUpdater(this, 3)) }
	}

	fun bind(message: Message) {
		// reset returns the player to its idle state, which setDataSource requires, so a recycled
		// holder can load new audio.
		messageView.mediaPlayer.reset()
		// Posted runnables run in posting order after bind returns, so the state 3 update follows
		// this one and the seek bar reset.
		itemView.post(VoicePlaybackUpdater(this, 2))
		itemView.post(SeekBarResetRunnable(messageView.audioProgress, 0))
		messageView.mediaPlayer.setDataSource(message.audio)
		// prepare blocks the binding thread until the clip is ready.
		messageView.mediaPlayer.prepare()
		// The seek bar's range is the clip's length in milliseconds.
		messageView.audioProgress.max = messageView.mediaPlayer.duration
		itemView.post(VoicePlaybackUpdater(this, 3))
	}

	companion object {
		@JvmField val LAYOUT = R.layout.item_voice_message
	}
}
