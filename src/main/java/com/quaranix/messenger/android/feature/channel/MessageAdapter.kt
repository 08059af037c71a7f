/*
 * Shows a paged list of messages and picks each row type by whether the message has audio. Text
 * messages get plain TextView rows, and voice messages get VoiceMessageViewHolder rows keyed by
 * their layout id. SAME_MESSAGE lets paging compare updates by id for identity and by equality for
 * content.
 */
package com.quaranix.messenger.android.feature.channel

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import model.Message

/** The channel's messages: texts, and voice messages in a [VoiceMessageViewHolder]. */
class MessageAdapter : PagedListAdapter<Message, RecyclerView.ViewHolder>(SAME_MESSAGE) {

	/**
	 * The layout id doubles as the view type, and resource ids are never 0. The !! rejects null
	 * placeholder items.
	 */
	override fun getItemViewType(position: Int) = if (getItem(position)!!.audio == null) 0 else VoiceMessageViewHolder.LAYOUT

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
		if (viewType == 0) object : RecyclerView.ViewHolder(TextView(parent.context)) {}
		else VoiceMessageViewHolder(LayoutInflater.from(parent.context).inflate(VoiceMessageViewHolder.LAYOUT, parent, false))

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val message = getItem(position)!!
		// Text rows get the message text; voice rows load the message's audio into their player.
		if (holder is VoiceMessageViewHolder) holder.bind(message) else (holder.itemView as TextView).text = message.text
	}

	private companion object {
		val SAME_MESSAGE = object : DiffUtil.ItemCallback<Message>() {
			// Same id means the same row, so an edited message updates in place instead of being
			// removed and added.
			override fun areItemsTheSame(oldItem: Message, newItem: Message) = oldItem.id == newItem.id
			override fun areContentsTheSame(oldItem: Message, newItem: Message) = oldItem == newItem
		}
	}
}
