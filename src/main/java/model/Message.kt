package model

/** A stored chat message; [audio] is the clip of a voice message. */
data class Message(val id: String, val channelId: String, val senderId: String, val text: String, val timestamp: Long, val audio: String?)
