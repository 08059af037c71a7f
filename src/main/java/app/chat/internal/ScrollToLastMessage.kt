/*
 * When run, scrolls the controller's message list to the paged list's last position, its size
 * minus one.
 */
package app.chat.internal

import androidx.paging.PagedList

class ScrollToLastMessage(private val pagedMessages: PagedList<*>, private val controller: ChannelController) : Runnable {
	override fun run() = controller.fragment.binding.messageList.scrollToPosition(pagedMessages.size - 1)
}
