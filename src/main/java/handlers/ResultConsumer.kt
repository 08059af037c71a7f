package handlers

import app.chat.internal.ChannelController
import errors.ErrorHandler
import io.reactivex.functions.Consumer
import model.Message

/** Hands the first unread message to the controller, or an error to the error handler. */
class ResultConsumer private constructor(private val controller: ChannelController?, private val errorHandler: ErrorHandler?) : Consumer<Any> {
	constructor(controller: ChannelController) : this(controller, null)
	constructor(errorHandler: ErrorHandler) : this(null, errorHandler)

	override fun accept(result: Any) {
		if (controller != null) controller.markRead(result as Message) else errorHandler!!.handle(result as Throwable)
	}
}
