/*
 * Starts screens from one activity. Home and community screens open through explicit Intents. The
 * others use implicit Intents whose action is the package name, a dot and a screen name, with the
 * arguments as extras. startActivity throws ActivityNotFoundException when no activity handles the
 * action.
 */
package app.ui.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import app.search.model.ArticleRequest
import app.search.model.FileRequest
import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.HomeTab

/**
 * Opens the app's screens from the given activity.
 */
class Navigator(val activity: Activity) {

	/**
	 * Only builds the Intent, with the tab under EXTRA_HOME_TAB; the caller starts it.
	 */
	fun homeIntent(tab: HomeTab): Intent = Intent(activity, HomeActivity::class.java).putExtra(EXTRA_HOME_TAB, tab)

	/** Opens this app's page in the app store. */
	fun openAppUpdate() {
		// A market URI needs an app that handles it, or this throws ActivityNotFoundException.
		activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
	}

	fun goBack() {
		activity.onBackPressed()
	}

	/**
	 * For package p, this starts action p.openArticle with the request under the extra named
	 * request.
	 */
	fun openArticle(request: ArticleRequest) = open("openArticle", "request" to request)

	fun showFile(request: FileRequest) = open("showFile", "request" to request)

	/**
	 * Null message numbers still go into the Bundle, as null extras.
	 */
	fun openCommunity(id: String, channelMessageNumber: Int?, chatMessageNumber: Int?) = open(
		Intent(activity, CommunityDetailsActivity::class.java),
		"id" to id, "channelMessageNumber" to channelMessageNumber, "chatMessageNumber" to chatMessageNumber
	)

	fun openPage(id: String) = open("openPage", "id" to id)

	fun openWorkspace(id: String) = open("openWorkspace", "id" to id)

	fun openPost(postNumber: Int) = open("openPost", "postNumber" to postNumber)

	/** Starts the Intent with action "<package>.<name>" that carries the values as extras. */
	private fun open(name: String, vararg values: Pair<String, Any?>) = open(Intent(activity.packageName + "." + name), *values)

	private fun open(intent: Intent, vararg values: Pair<String, Any?>) {
		// bundleOf throws IllegalArgumentException for values a Bundle can't hold; the request
		// classes pass as Serializable.
		activity.startActivity(intent.putExtras(bundleOf(*values)))
	}

	companion object {
		const val EXTRA_HOME_TAB = "home_tab"
	}
}
