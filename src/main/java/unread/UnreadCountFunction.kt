package unread

import data.ChannelRepository
import io.reactivex.Observable
import io.reactivex.functions.Function

/** Maps the unread count of a channel to the ids of its unread messages, oldest first. */
class UnreadCountFunction(private val repository: ChannelRepository, private val channelId: String, private val me: String) : Function<Int, Observable<String>> {
	override fun apply(count: Int): Observable<String> =
		if (count == 0) Observable.empty() else repository.messageDao.unreadIds(channelId, me)
}
