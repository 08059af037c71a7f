/*
 * Runs one of many fixed click actions, chosen when the listener is built. Each constructor stores
 * a kind number together with the host object it was given. onClick switches on that number, casts
 * the host back to the type that constructor accepted, and calls a back action, a dismiss, a
 * callback or a navigator method on it. Constructors and branches must agree on each
 * number-to-type pairing, or the cast fails with a ClassCastException when the view is clicked.
 * SnackbarPresenter builds one from a lambda for its action button.
 */
package app.snackbar

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.quaranix.jelmoli.engage.android.R
import com.quaranix.messenger.android.feature.apps.OtherAppsActivity
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppActivity
import com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsActivity
import com.quaranix.messenger.android.feature.common.EnforceAppUpdateActivity
import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity
import com.quaranix.messenger.android.feature.createchannel.single.CreateChannelActivity
import com.quaranix.messenger.android.feature.feedbackreminder.FeedbackCultureCardsActivity
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.HomeTab
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.feature.photo.PhotoDetailActivity
import com.quaranix.messenger.android.feature.settings.LanguageActivity
import com.quaranix.messenger.android.feature.settings.password.SecurityActivity
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverActivity
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity
import com.google.android.material.bottomnavigation.BottomNavigationView

import c5.ItemViewHolder

import app.ui.support.ActionItemView
import app.ui.support.AttachmentView
import app.ui.support.fadeOut

import f5.InfoDialogFragment

import i5.DetailsFragment
import i5.OverviewFragment

import kotlinx.coroutines.launch

import m5.SubscriptionFragment

import n5.OptionViewHolder

import app.search.ui.GlobalSearchFragment

import v4.AsyncActionFragment

import w3.SubPageFragment

import x3.ActionsBottomSheet

import z4.ConfirmationDialog

/**
 * Click listener that runs the action selected by [kind] on [previousHost].
 */
class ClickDispatcher : View.OnClickListener {
	/**
	 * Set only by the constructors, to 0 through 27, and never changed; it picks the branch in
	 * onClick and fixes the runtime type of previousHost.
	 */
	val kind: Int
	/**
	 * Typed as Any so one field can hold every host; onClick casts it back to the type the
	 * matching constructor accepted.
	 */
	val previousHost: Any

	/**
	 * Kind 0 wraps a plain lambda, which onClick invokes while ignoring its result.
	 */
	constructor(onActionClick: () -> Unit) { kind = 0; previousHost = onActionClick }
	constructor(host: OtherAppsActivity) { kind = 1; previousHost = host }
	constructor(host: DocumentsAppActivity) { kind = 2; previousHost = host }
	constructor(host: SubPageFragment) { kind = 3; previousHost = host }
	constructor(host: ActionsBottomSheet) { kind = 4; previousHost = host }
	constructor(host: ChannelAttachmentsActivity) { kind = 5; previousHost = host }
	constructor(host: EnforceAppUpdateActivity) { kind = 6; previousHost = host }
	constructor(host: CommunityDetailsActivity) { kind = 7; previousHost = host }
	constructor(host: FeedbackCultureCardsActivity) { kind = 8; previousHost = host }
	constructor(host: GlobalSearchFragment) { kind = 9; previousHost = host }
	constructor(host: HomeActivity) { kind = 10; previousHost = host }
	constructor(host: AsyncActionFragment) { kind = 11; previousHost = host }
	constructor(host: CommentsFragment) { kind = 12; previousHost = host }
	constructor(host: ConfirmationDialog) { kind = 13; previousHost = host }
	constructor(host: ItemViewHolder) { kind = 14; previousHost = host }
	/**
	 * Takes the same host type as the overload above and does not store the marker; kinds 14 and
	 * 15 share one branch, so both behave alike.
	 */
	constructor(host: ItemViewHolder, marker: kotlin.jvm.internal.DefaultConstructorMarker?) { kind = 15; previousHost = host }
	constructor(host: InfoDialogFragment) { kind = 16; previousHost = host }
	constructor(host: OverviewFragment) { kind = 17; previousHost = host }
	constructor(host: DetailsFragment) { kind = 18; previousHost = host }
	constructor(host: SubscriptionFragment) { kind = 19; previousHost = host }
	constructor(host: PhotoDetailActivity) { kind = 20; previousHost = host }
	constructor(host: OptionViewHolder) { kind = 21; previousHost = host }
	constructor(host: LanguageActivity) { kind = 22; previousHost = host }
	constructor(host: SecurityActivity) { kind = 23; previousHost = host }
	constructor(host: ShareReceiverActivity) { kind = 24; previousHost = host }
	constructor(host: AcceptTermsActivity) { kind = 25; previousHost = host }
	constructor(host: AttachmentView) { kind = 26; previousHost = host }
	constructor(host: ActionItemView) { kind = 27; previousHost = host }

	override fun onClick(view: View?) {
		when (kind) {
			0 -> (previousHost as Function0<*>).invoke()
			1 -> (previousHost as OtherAppsActivity).onBackPressed()
			2 -> (previousHost as DocumentsAppActivity).onBackPressed()
			// Sends the click to the activity's back handling; requireActivity() throws
			// IllegalStateException if the fragment is not attached.
			3 -> (previousHost as SubPageFragment).requireActivity().onBackPressed()
			4 -> (previousHost as ActionsBottomSheet).dismiss()
			5 -> (previousHost as ChannelAttachmentsActivity).onBackPressed()
			6 -> (previousHost as EnforceAppUpdateActivity).navigator.openAppUpdate()
			7 -> (previousHost as CommunityDetailsActivity).onBackPressed()
			// Starts the home screen on the channels tab, using the activity the navigator holds.
			8 -> {
				val navigator = (previousHost as FeedbackCultureCardsActivity).navigator
				val intent = navigator.homeIntent(HomeTab.CHANNELS)
				navigator.activity.startActivity(intent)
			}
			9 -> (previousHost as GlobalSearchFragment).clearSearch()
			// Opens channel creation only while the channels tab is selected in the bottom
			// navigation; on any other tab the click does nothing.
			10 -> {
				val host = previousHost as HomeActivity
				// Add channel button onClick
				if (host.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId
					== R.id.homeBottomNavigationChannels
				) {
					val navigator = host.navigator
					val intent = Intent(navigator.activity, CreateChannelActivity::class.java)
					navigator.activity.startActivity(intent)
				}
			}
			// performAction runs in a coroutine launched on the host, so onClick returns without
			// waiting for it.
			11 -> {
				val host = previousHost as AsyncActionFragment
				host.launch { host.performAction() }
			}
			// Jumps the comment list back to position 0, but only when the adapter exists and has
			// items, then fades out the scroll-to-bottom overlay with fadeOut(160L).
			12 -> {
				val host = previousHost as CommentsFragment
				val adapter = (host.view?.findViewById<View>(R.id.commentList) as RecyclerView).adapter
				if ((adapter?.itemCount ?: 0) > 0) {
					(host.view?.findViewById<View>(R.id.commentList) as RecyclerView).scrollToPosition(0)
				}
				val scrollToBottomOverlay = host.view?.findViewById<View>(R.id.scrollToBottomOverlay)!!
				scrollToBottomOverlay.fadeOut(160L)
			}
			13 -> {
				val host = previousHost as ConfirmationDialog
				// The confirm listener gets the same clicked view before dismiss() runs.
				host.onConfirmClickListener.onClick(view)
				host.dismiss()
			}
			// Both item-holder kinds pass the bound item to the click listener; if no item is
			// bound yet, the click is dropped.
			14, 15 -> {
				val host = previousHost as ItemViewHolder
				val item = host.item
				if (item != null) {
					host.itemClickListener.onItemClick(item)
				}
			}
			// With a null dialog, nothing happens.
			16 -> (previousHost as InfoDialogFragment).dialog?.dismiss()
			17 -> (previousHost as OverviewFragment).requireActivity().onBackPressed()
			18 -> (previousHost as DetailsFragment).requireActivity().onBackPressed()
			19 -> (previousHost as SubscriptionFragment).subscriptionListener.onSubscribeClicked()
			20 -> (previousHost as PhotoDetailActivity).onBackPressed()
			// Always clears the selection rather than toggling it, so repeated clicks leave it
			// unselected.
			21 -> (previousHost as OptionViewHolder).selection.setSelected(false)
			22 -> (previousHost as LanguageActivity).onBackPressed()
			23 -> (previousHost as SecurityActivity).onBackPressed()
			24 -> (previousHost as ShareReceiverActivity).finish()
			25 -> (previousHost as AcceptTermsActivity).onBackPressed()
			26 -> {
				val host = previousHost as AttachmentView
				host.onAttachmentClick.invoke(host.attachment, host)
			}
			else -> (previousHost as ActionItemView).onAction.invoke()
		}
	}
}
