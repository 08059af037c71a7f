/*
 * Finds the message list and the message input by id in the given root once, at construction, and
 * returns that same root from getRoot.
 */
package databinding

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.quaranix.jelmoli.engage.android.R

/** The views of fragment_channel. */
class FragmentChannelBinding(private val root: View) : ViewBinding {
	val messageList: RecyclerView = root.findViewById(R.id.messageList)
	val messageInput: EditText = root.findViewById(R.id.messageInput)

	override fun getRoot() = root
}
