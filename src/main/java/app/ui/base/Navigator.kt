package app.ui.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.HomeTab

/**
 * Opens the app's screens from the given activity.
 */
class Navigator(val activity: Activity) {

	fun homeIntent(tab: HomeTab): Intent = Intent(activity, HomeActivity::class.java).putExtra(EXTRA_HOME_TAB, tab)

	/** Opens this app's page in the app store. */
	fun openAppUpdate() {
		activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
	}

	fun goBack() {
		activity.onBackPressed()
	}

	companion object {
		const val EXTRA_HOME_TAB = "home_tab"
	}
}
