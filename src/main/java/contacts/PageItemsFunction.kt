package contacts

import io.reactivex.functions.Predicate

/** Lets pages through up to the first empty one. */
object PageItemsFunction : Predicate<List<*>> {
	override fun test(page: List<*>) = page.isNotEmpty()
}
