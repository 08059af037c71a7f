/*
 * Hosts the user list; on a click it stores a channel under the clicked user's id and replaces the
 * list with that channel's fragment, scrolled to its last message.
 */
package com.quaranix.messenger.android.feature.createchannel.single

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import c5.ItemClickListener
import com.quaranix.messenger.android.feature.channel.ChannelFragment
import com.quaranix.messenger.android.feature.channel.ScrollBehavior
import data.ChannelRepository
import org.koin.android.ext.android.get
import userlist.UserItem
import userlist.UserListFragment

/** Lists the users; clicking one opens the single channel with them, whose id is the user's id. */
class CreateChannelActivity : AppCompatActivity(), ItemClickListener {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Added only on a first start, because after recreation the fragment manager restores the
		// list itself.
		if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(android.R.id.content, UserListFragment()).commit()
	}

	override fun onItemClick(item: Any) {
		val channelId = (item as UserItem).user.id
		// Runs before the fragment opens. A channel that is already stored keeps its read mark,
		// because the insert ignores conflicts.
		get<ChannelRepository>().channelDao.insert(channelId)
		supportFragmentManager.beginTransaction()
			.replace(android.R.id.content, ChannelFragment.newInstance(channelId, ScrollBehavior.SCROLL_TO_LAST_MESSAGE))
			.addToBackStack(null)
			.commit()
	}
}
