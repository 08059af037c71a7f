/*
 * Maps each answer of the terms-required API call to a stream of flags through a DispatchFunction
 * built on this view model. Because switchMap is used, the stream mapped from an earlier answer is
 * dropped as soon as a newer answer arrives.
 */
package terms

import androidx.lifecycle.ViewModel
import app.chat.internal.DispatchFunction
import app.storage.PrefsStorage
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import io.reactivex.Observable
import io.reactivex.functions.Function

class TermsViewModel(api: CoyoApiInterface, @JvmField val prefsStorage: PrefsStorage) : ViewModel() {

	@Suppress("UNCHECKED_CAST")
	val hasToAgreeTerms: Observable<Boolean> = api.termsRequired().switchMap(DispatchFunction(this) as Function<Boolean, Observable<Boolean>>)
}
