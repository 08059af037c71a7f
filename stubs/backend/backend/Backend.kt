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
import java.util.concurrent.atomic.AtomicBoolean

class Backend : Dispatcher() {
	private val gson = Gson()
	private val server = MockWebServer().also { it.dispatcher = this }
	private val stopped = AtomicBoolean()

	/** The channels the backend knows, and the message each was marked read up to. */
	val channels = mutableSetOf<String>()
	val readUpTo = mutableMapOf<String, String>()

	/** Starts the server and points the app's base URL setting at it. */
	fun start(): Backend {
		server.start()
		GlobalContext.get().setProperty(BASE_URL, server.url("/").toString())
		return this
	}

	/** Stops the server; the server calls it back when it stops accepting, which must not stop it again. */
	override fun shutdown() {
		if (stopped.compareAndSet(false, true)) server.shutdown()
	}

	override fun dispatch(request: RecordedRequest): MockResponse {
		val path = request.requestUrl!!.pathSegments
		return when {
			request.method == "POST" && path.size == 4 && path[0] == "channels" && path[2] == "read" -> markChannelRead(path[1], path[3])
			else -> MockResponse().setResponseCode(404)
		}
	}

	private fun markChannelRead(channelId: String, messageId: String): MockResponse {
		if (channelId !in channels) return MockResponse().setResponseCode(404).setBody("Unknown channel $channelId")
		readUpTo[channelId] = messageId
		return MockResponse()
	}

	private fun json(body: Any?) = MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))
}
