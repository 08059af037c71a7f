package localization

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
}
