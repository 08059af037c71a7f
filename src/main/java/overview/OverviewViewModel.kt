/*
 * Each Unit pushed into refreshes starts a reload of the item, and the mapping to a Single comes
 * from a DispatchFunction built on this view model. Because switchMapSingle is used, a reload that
 * is still pending is dropped when a newer push arrives, so item follows the latest reload.
 */
package overview

import androidx.lifecycle.ViewModel
import app.chat.internal.DispatchFunction
import app.storage.PrefsStorage
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject

class OverviewViewModel(
	@JvmField val repository: OverviewRepository,
	@JvmField val itemId: String,
	@JvmField val prefsStorage: PrefsStorage
) : ViewModel() {
	/** Each Unit reloads the item. */
	val refreshes: PublishSubject<Unit> = PublishSubject.create()

	/**
	 * refreshes is a PublishSubject, so a push made before anything subscribes to item is lost.
	 */
	@Suppress("UNCHECKED_CAST")
	val item: Observable<OverviewItem> = refreshes.switchMapSingle(DispatchFunction(this) as Function<Unit, Single<OverviewItem>>)
}
