// Stand-in for the messenger's backend, a server that can't be had here: an HTTP server on this machine
// (okhttp's MockWebServer) with in-memory state, answering the routes of CoyoApiInterface from that state.
package backend

import app.startup.BASE_URL
import com.google.gson.Gson
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.koin.core.context.GlobalContext

class Backend : Dispatcher() {
	private val gson = Gson()
	private val server = MockWebServer().also { it.dispatcher = this }

	/** Starts the server and points the app's base URL setting at it. */
	fun start(): Backend {
		server.start()
		GlobalContext.get().setProperty(BASE_URL, server.url("/").toString())
		return this
	}

	/** Stops the server; the server calls this again, as its Dispatcher's shutdown, while it stops. */
	override fun shutdown() {
		if (stopped) return
		stopped = true
		server.shutdown()
	}

	private var stopped = false

	override fun dispatch(request: RecordedRequest): MockResponse {
		val path = request.requestUrl!!.pathSegments
		return when {
			else -> MockResponse().setResponseCode(404)
		}
	}

	private fun json(body: Any?) = MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))
}
