package com.quaranix.messenger.android.feature.channel

/** What the message list does when a new page of messages arrives. */
enum class ScrollBehavior {
	SCROLL_TO_LAST_MESSAGE,
	KEEP_POSITION,
}
