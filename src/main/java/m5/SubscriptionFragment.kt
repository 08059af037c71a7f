/*
 * A fragment built with a one-method listener for subscribe clicks.
 */
package m5

import androidx.fragment.app.Fragment

fun interface SubscriptionListener {
	fun onSubscribeClicked()
}

class SubscriptionFragment(val subscriptionListener: SubscriptionListener) : Fragment()
