package app.snackbar

import android.os.Looper
import android.text.TextUtils
import android.view.View

import com.quaranix.jelmoli.engage.android.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout

import fa.g_2

class SnackbarPresenter : SnackbarController {
	/**
	 * Replaced on every show, so dismiss only reaches the latest snackbar.
	 */
	lateinit var mSnackBar: Snackbar

	override fun show(view: View, message: String, customization: SnackbarCustomization, onActionClick: () -> Unit) {
		// Throws IllegalStateException off the main thread, before any view is touched.
		checkMainThread()
		mSnackBar = Snackbar.make(view, message, customization.length)

		val onClickListener = ClickDispatcher(onActionClick)

		// An actionText of 0 skips action setup.
		if (customization.actionText != 0) {
			val actionText = mSnackBar.b.getText(customization.actionText)
			val actionView = (mSnackBar.c.getChildAt(0) as SnackbarContentLayout).actionView
			// An empty resource text hides the action and clears its listener.
			if (!TextUtils.isEmpty(actionText)) {
				mSnackBar.u = true
				actionView.visibility = View.VISIBLE
				actionView.text = actionText
				actionView.setOnClickListener(g_2(mSnackBar, onClickListener))
			} else {
				actionView.visibility = View.GONE
				actionView.setOnClickListener(null)
				mSnackBar.u = false
			}
		}

		// A color of 0 keeps the default background.
		if (customization.backgroundColor != 0) {
			val background = mSnackBar.c.background
			background?.setTint(
				c0.a_2.d_2.a(
					view.context,
					customization.backgroundColor
				)
			)
		}

		val primaryColor =
			c0.a_2.d_2.a(view.context, R.color.action_color)
		(mSnackBar.c.getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(primaryColor)

		// Anchor the snackbar to the given view
		mSnackBar.f?.viewTreeObserver?.removeOnGlobalLayoutListener(mSnackBar.g)

		// The previous anchor's listener was removed above, so only this view holds it.
		mSnackBar.f = view
		view.viewTreeObserver.addOnGlobalLayoutListener(mSnackBar.g)

		// Show snackbar
		mSnackBar.l()
	}

	override fun dismiss() {
		// A dismiss before any show does nothing.
		if (::mSnackBar.isInitialized) {
			mSnackBar.c(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL)
		}
	}

	private fun checkMainThread() {
		if (Looper.myLooper() !== Looper.getMainLooper()) throw IllegalStateException(
			"Expected to be called on the main thread " +
				"but was " + Thread.currentThread().name
		)
	}
}
