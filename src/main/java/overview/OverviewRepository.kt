/*
 * Fetches one overview item from the API, passing the user id before the item id.
 */
package overview

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import io.reactivex.Single

class OverviewRepository(private val api: CoyoApiInterface) {
	fun refresh(itemId: String, userId: String): Single<OverviewItem> = api.overviewItem(userId, itemId)
}
