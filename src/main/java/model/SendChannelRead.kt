package model

/** Marks a channel read up to a message. */
data class SendChannelRead(@JvmField val channelId: String, @JvmField val messageId: String) {
	companion object {
		@JvmField val EMPTY = SendChannelRead("", "")
	}
}
