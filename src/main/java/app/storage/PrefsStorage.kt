/*
 * Wraps the private app_prefs SharedPreferences in RxSharedPreferences. userId and refreshToken
 * read their keys afresh on each access.
 */
package app.storage

import android.content.Context
import com.f2prateek.rx.preferences2.RxSharedPreferences

/**
 * The app's stored settings and session values.
 */
class PrefsStorage(context: Context) {
	@JvmField val prefs: RxSharedPreferences = RxSharedPreferences.create(context.getSharedPreferences(NAME, Context.MODE_PRIVATE))

	val userId: String get() = prefs.getString(KEY_USER_ID).get()

	val refreshToken: String get() = prefs.getString(KEY_REFRESH_TOKEN).get()

	companion object {
		const val NAME = "app_prefs"
		const val KEY_USER_ID = "user_id"
		const val KEY_REFRESH_TOKEN = "refresh_token"
	}
}
