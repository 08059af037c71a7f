package contacts

import io.reactivex.functions.Consumer
import model.User

/** Kind 2 keeps each contact of a synced page. */
class ContactSyncConsumer(private val contactSync: ContactSync, private val kind: Int) : Consumer<List<User>> {
	override fun accept(page: List<User>) {
		if (kind == 2) contactSync.contacts += page
	}
}
