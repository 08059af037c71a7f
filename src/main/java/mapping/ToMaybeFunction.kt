/*
 * Wraps any non-null value in a Maybe that emits just that value.
 */
package mapping

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.functions.Function

object ToMaybeFunction : Function<Any, MaybeSource<Any>> {
	override fun apply(value: Any): MaybeSource<Any> = Maybe.just(value)
}
