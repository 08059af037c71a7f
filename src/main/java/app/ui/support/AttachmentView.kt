/*
 * A plain View holding an attachment and a click callback that receives the attachment and a view.
 */
package app.ui.support

import android.content.Context
import android.view.View

class AttachmentView(
	context: Context,
	val attachment: Any,
	val onAttachmentClick: (attachment: Any, view: View) -> Unit
) : View(context)
