/*
 * Logs each throwable passed to handle at error level through Timber.
 */
package errors

import timber.log.Timber

class ErrorHandler {
	fun handle(error: Throwable) = Timber.e(error)
}
