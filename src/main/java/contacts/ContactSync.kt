package contacts

import app.storage.PrefsStorage
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import model.User

/** Reads the contacts from the backend page by page and keeps them. */
class ContactSync(@JvmField val api: CoyoApiInterface, @JvmField val sharedPrefsStorage: PrefsStorage) {
	val contacts = mutableListOf<User>()
}
