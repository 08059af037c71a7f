package data

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.core.content.contentValuesOf
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import io.reactivex.Observable
import io.reactivex.Single
import model.Message
import java.util.WeakHashMap

/** Messages m of channel c that the user bound here has not read: sent by others after the channel's read mark. */
private const val UNREAD = "m.channel_id = c.id AND m.sender_id <> ? AND m.timestamp > c.read_at"

class ChannelRepository(db: ChatDatabase) {
	@JvmField val channelDao = ChannelDao(db)
	@JvmField val messageDao = MessageDao(db)

	/** The channel's messages, oldest first, in pages. */
	fun messages(channelId: String): LiveData<PagedList<Message>> = LivePagedListBuilder(object : DataSource.Factory<Int, Message>() {
		override fun create() = object : PositionalDataSource<Message>() {
			override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<Message>) =
				callback.onResult(messageDao.load(channelId, params.requestedStartPosition, params.requestedLoadSize), params.requestedStartPosition)

			override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<Message>) =
				callback.onResult(messageDao.load(channelId, params.startPosition, params.loadSize))
		}.also { messageDao.track(it, channelId) }
	}, PagedList.Config.Builder().setPageSize(20).setEnablePlaceholders(false).build()).build()
}

class ChannelDao(private val db: ChatDatabase) {
	/** Fails when the channel is not stored. */
	fun countUnread(channelId: String, me: String): Observable<Int> =
		db.observe("SELECT (SELECT COUNT(*) FROM message m WHERE $UNREAD) FROM channel c WHERE c.id = ?", me, channelId) { it.getInt(0) }.map { it.first() }

	/** Stores the channel, unread (read_at 0), unless it is stored. */
	fun insert(channelId: String) {
		db.writableDatabase.insertWithOnConflict("channel", null, contentValuesOf("id" to channelId, "read_at" to 0L), SQLiteDatabase.CONFLICT_IGNORE)
	}
}

class MessageDao(private val db: ChatDatabase) {
	/** The open paged sources of the channels' messages, each with its channel's id. */
	private val sources = WeakHashMap<DataSource<*, *>, String>()

	/** The source is invalidated, and so loaded anew, when a message of the channel is stored. */
	fun track(source: DataSource<*, *>, channelId: String) = synchronized(sources) { sources[source] = channelId }

	fun unreadIds(channelId: String, me: String): Observable<String> =
		db.observe("SELECT m.id FROM channel c JOIN message m ON $UNREAD WHERE c.id = ? ORDER BY m.timestamp", me, channelId) { it.getString(0) }.flatMapIterable { it }

	fun findMessage(channelId: String, messageId: String): Single<Message> =
		Single.fromCallable { db.query("SELECT * FROM message WHERE channel_id = ? AND id = ?", channelId, messageId, row = ::message).first() }

	/** Newest first. */
	fun loadTimestamps(channelId: String): Observable<List<Long>> =
		db.observe("SELECT timestamp FROM message WHERE channel_id = ? ORDER BY timestamp DESC", channelId) { it.getLong(0) }

	fun load(channelId: String, offset: Int, limit: Int): List<Message> =
		db.query("SELECT * FROM message WHERE channel_id = ? ORDER BY timestamp LIMIT ? OFFSET ?", channelId, "$limit", "$offset", row = ::message)

	fun insert(message: Message) {
		db.writableDatabase.insertOrThrow("message", null, contentValuesOf("id" to message.id, "channel_id" to message.channelId,
			"sender_id" to message.senderId, "text" to message.text, "timestamp" to message.timestamp, "audio" to message.audio))
		synchronized(sources) { sources.filterValues { it == message.channelId }.keys.onEach(sources::remove) }.forEach { it.invalidate() }
	}

	private fun message(c: Cursor) = Message(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getLong(4), c.getString(5))
}
