package com.quaranix.messenger.android.feature.channel

import android.media.MediaPlayer
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.quaranix.jelmoli.engage.android.R

/** The views of a voice message and the player of its clip. */
class VoiceMessageView(view: View) {
	val audioProgress: SeekBar = view.findViewById(R.id.audioProgress)
	val messageData: TextView = view.findViewById(R.id.messageData)
	val playButton: View = view.findViewById(R.id.playButton)
	val pauseButton: View = view.findViewById(R.id.pauseButton)
	val mediaPlayer = MediaPlayer()
}
