/*
 * Maps a list to its first element, or the default when empty.
 */
package rxutil

import io.reactivex.functions.Function

class FirstOrDefaultFunction<T>(private val default: T) : Function<List<T>, T> {
	override fun apply(list: List<T>): T = if (list.isEmpty()) default else list[0]
}
