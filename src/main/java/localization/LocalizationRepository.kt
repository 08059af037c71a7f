package localization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The app's texts by translation key.
 */
class LocalizationRepository {
	var translations: Map<String, String> = emptyMap()
		private set

	/** The text under this key, or the key itself, for views bound with a lifecycle owner. */
	fun translation(key: String): LiveData<String> = MutableLiveData(translations[key] ?: key)
}
