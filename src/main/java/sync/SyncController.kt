package sync

import app.chat.internal.DispatchFunction
import contacts.ContactSync
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject

class SyncController(@JvmField val contactSync: ContactSync) {
	/** Each Unit runs a contact sync. */
	val syncRequests: PublishSubject<Unit> = PublishSubject.create()

	/** The stored user id, once per synced page. */
	@Suppress("UNCHECKED_CAST")
	val synced: Observable<String> = syncRequests.concatMap(DispatchFunction(this) as Function<Unit, Observable<String>>)
}
