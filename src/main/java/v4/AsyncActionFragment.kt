/*
 * A fragment whose coroutine scope is its lifecycle scope, so the coroutines it launches are
 * cancelled when it is destroyed. performAction runs the suspending action it was built with.
 */
package v4

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class AsyncActionFragment(private val action: suspend () -> Unit) : Fragment(), CoroutineScope {
	override val coroutineContext: CoroutineContext
		get() = lifecycleScope.coroutineContext

	suspend fun performAction() = action()
}
