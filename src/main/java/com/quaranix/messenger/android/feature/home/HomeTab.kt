package com.quaranix.messenger.android.feature.home

/**
 * A tab of the home screen's bottom navigation.
 */
enum class HomeTab {
	CHANNELS
}
