package data

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/** The chat's SQLite store: channels, each read by the current user up to the time read_at, and their messages. */
class ChatDatabase(context: Context) : SQLiteOpenHelper(context, "chat.db", null, 1) {

	override fun onCreate(db: SQLiteDatabase) {
		db.execSQL("CREATE TABLE channel (id TEXT PRIMARY KEY, read_at INTEGER NOT NULL)")
		db.execSQL("CREATE TABLE message (id TEXT PRIMARY KEY, channel_id TEXT NOT NULL, sender_id TEXT NOT NULL, text TEXT NOT NULL, timestamp INTEGER NOT NULL, audio TEXT)")
	}

	override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

	fun <T> query(sql: String, vararg args: String, row: (Cursor) -> T): List<T> =
		readableDatabase.rawQuery(sql, args).use { cursor -> List(cursor.count) { cursor.moveToPosition(it); row(cursor) } }

	/** Runs the query on the IO scheduler when subscribed. */
	fun <T> observe(sql: String, vararg args: String, row: (Cursor) -> T): Observable<List<T>> =
		Observable.fromCallable { query(sql, *args, row = row) }.subscribeOn(Schedulers.io())
}
