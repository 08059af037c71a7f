/*
 * Wires one channel's screen. The repository's messages for channelId fill a new MessageAdapter on
 * the fragment's list, and two ChatLiveDataObserver instances, with kinds 0 and 1, observe the
 * same LiveData. The input's editor action pushes the typed text into a MessageInputHandler.
 * markRead passes the read mark on to ChannelReadSync.
 */
package app.chat.internal

import app.storage.PrefsStorage
import com.quaranix.messenger.android.feature.channel.ChannelFragment
import com.quaranix.messenger.android.feature.channel.MessageAdapter
import com.quaranix.messenger.android.feature.channel.ScrollBehavior
import data.ChannelRepository
import errors.ErrorHandler
import io.reactivex.Scheduler
import model.Message
import model.SendChannelRead

/**
 * Shows the channel's messages in the fragment's list, marks the channel read and sends typed texts.
 */
class ChannelController(
	@JvmField val fragment: ChannelFragment,
	@JvmField val repository: ChannelRepository,
	@JvmField val channelId: String,
	@JvmField val prefsStorage: PrefsStorage,
	@JvmField val mainScheduler: Scheduler,
	@JvmField val errorHandler: ErrorHandler,
	@JvmField val scrollBehavior: ScrollBehavior,
	private val readSync: ChannelReadSync,
) {
	/**
	 * The sender id is read from the preferences once, when the controller is built, so this
	 * handler never sees a later change.
	 */
	private val inputHandler = MessageInputHandler(repository, channelId, prefsStorage.userId)

	init {
		val adapter = MessageAdapter()
		val owner = fragment.viewLifecycleOwner
		val messages = repository.messages(channelId)
		fragment.binding.messageList.adapter = adapter
		// Observed with the view's lifecycle owner, so updates stop once the fragment's view is
		// destroyed.
		messages.observe(owner) { adapter.submitList(it) }
		messages.observe(owner, ChatLiveDataObserver(this, 0))
		messages.observe(owner, ChatLiveDataObserver(this, 1))
		// Returning true consumes every editor action, whatever its action id.
		fragment.binding.messageInput.setOnEditorActionListener { input, _, _ ->
			inputHandler.texts.onNext(input.text.toString())
			// Cleared only after the text was read and pushed, so the push still gets the typed
			// text.
			input.text = null
			true
		}
	}

	/** Marks the channel read up to the message on the backend. */
	fun markRead(message: Message) {
		// The Disposable is not kept, so nothing here cancels the request, which runs on the io
		// scheduler.
		readSync.markRead(SendChannelRead(channelId, message.id)).subscribe()
	}
}
