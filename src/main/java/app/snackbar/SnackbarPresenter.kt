/*
 * Builds a Material snackbar from a customization, on the main thread only, and wires its action
 * button to a callback through ClickDispatcher. It keeps the latest snackbar so that dismiss() can
 * close it.
 */
package app.snackbar

import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat

import com.quaranix.jelmoli.engage.android.R
import com.google.android.material.snackbar.Snackbar

class SnackbarPresenter : SnackbarController {
	/**
	 * Replaced on every show(), so dismiss() reaches only the most recent snackbar.
	 */
	lateinit var mSnackBar: Snackbar

	override fun show(view: View, message: String, customization: SnackbarCustomization, onActionClick: () -> Unit) {
		checkMainThread()
		mSnackBar = Snackbar.make(view, message, customization.length)

		val onClickListener = ClickDispatcher(onActionClick)

		// An actionText of 0 means no action button, so the callback is never attached.
		if (customization.actionText != 0) {
			val actionText = mSnackBar.context.getText(customization.actionText)
			mSnackBar.setAction(actionText, onClickListener)
		}

		// A backgroundColor of 0 keeps the default background.
		if (customization.backgroundColor != 0) {
			val background = mSnackBar.view.background
			background?.setTint(
				ContextCompat.getColor(
					view.context,
					customization.backgroundColor
				)
			)
		}

		val primaryColor =
			ContextCompat.getColor(view.context, R.color.action_color)
		mSnackBar.setActionTextColor(primaryColor)

		// Anchor the snackbar to the given view
		mSnackBar.anchorView = view

		// Show snackbar
		mSnackBar.show()
	}

	override fun dismiss() {
		// Before the first show(), this does nothing.
		if (::mSnackBar.isInitialized) {
			mSnackBar.dismiss()
		}
	}

	private fun checkMainThread() {
		if (Looper.myLooper() !== Looper.getMainLooper()) throw IllegalStateException(
			"Expected to be called on the main thread " +
				"but was " + Thread.currentThread().name
		)
	}
}
