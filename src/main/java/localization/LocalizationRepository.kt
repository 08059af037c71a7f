package localization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.chat.internal.DispatchFunction
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import io.reactivex.Observable
import io.reactivex.functions.Function
import retrofit2.Response

/**
 * The app's texts by translation key.
 */
class LocalizationRepository(private val api: CoyoApiInterface) {
	var translations: Map<String, String> = emptyMap()
		private set

	/** Layers the server's translations over the current ones and keeps the result. */
	@Suppress("UNCHECKED_CAST")
	fun refresh(): Observable<Map<String, String>> = api.translations()
		.flatMap(DispatchFunction(this) as Function<Response<*>, Observable<Map<String, String>>>)
		.doOnNext { translations = it }

	/** The text under this key, or the key itself, for views bound with a lifecycle owner. */
	fun translation(key: String): LiveData<String> = MutableLiveData(translations[key] ?: key)
}
