/*
 * Contract for showing an action snackbar and dismissing it.
 */
package app.snackbar

import android.view.View

interface SnackbarController {
	fun show(view: View, message: String, customization: SnackbarCustomization, onActionClick: () -> Unit)
	fun dismiss()
}
