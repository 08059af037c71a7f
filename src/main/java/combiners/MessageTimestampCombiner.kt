package combiners

import io.reactivex.functions.BiFunction

/** Pairs a typed text with the timestamp its message gets. */
object MessageTimestampCombiner : BiFunction<String, Long, Pair<String, Long>> {
	override fun apply(text: String, timestamp: Long) = text to timestamp
}
