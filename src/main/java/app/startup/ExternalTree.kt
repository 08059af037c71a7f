package app.startup

/**
 * A logging tree that can be planted into the app's logger.
 */
interface ExternalTree {
	fun plant()
}
