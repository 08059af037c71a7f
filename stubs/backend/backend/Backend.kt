// Stand-in for the messenger's backend, a server that can't be had here: an HTTP server on this machine
// (okhttp's MockWebServer) with in-memory state, answering the routes of CoyoApiInterface from that state.
package backend

import app.startup.BASE_URL
import com.google.gson.Gson
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.koin.core.context.GlobalContext

class Backend : Dispatcher() {
	private val gson = Gson()
	private val server = MockWebServer().also { it.dispatcher = this }

	/** Search results: "kind" (sender, article, community, file, post), "type" (a SearchType name), fields. */
	val searchItems = mutableListOf<Map<String, Any?>>()

	/** Image bytes by the path (after /) that the items' imageUrl names. */
	val images = mutableMapOf<String, ByteArray>()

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
			path == listOf("search") -> search(request.requestUrl!!.queryParameter("term").orEmpty())
			path.joinToString("/") in images -> MockResponse().setBody(Buffer().write(images.getValue(path.joinToString("/"))))
			else -> MockResponse().setResponseCode(404)
		}
	}

	/** Items whose name, title or text holds the term; with none, the words of all items that start like it. */
	private fun search(term: String): MockResponse {
		fun texts(item: Map<String, Any?>) = listOf("name", "title", "text").mapNotNull { item[it] as String? }
		val results = searchItems.filter { item -> texts(item).any { it.contains(term, true) } }
		val suggestions = if (results.isNotEmpty()) emptyList() else searchItems.flatMap(::texts)
			.flatMap { it.split(' ') }.filter { it.length > 1 && it.startsWith(term.take(2), true) }.distinct()
		return json(mapOf("results" to results, "suggestions" to suggestions))
	}

	private fun json(body: Any?) = MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))
}
