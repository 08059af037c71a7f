/*
 * A plain View that carries onAction, a callback for others to invoke.
 */
package app.ui.support

import android.content.Context
import android.view.View

class ActionItemView(context: Context, val onAction: () -> Unit) : View(context)
