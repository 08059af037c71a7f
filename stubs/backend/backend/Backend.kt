// Stand-in for the messenger's backend, a server that can't be had here: an HTTP server on this machine
// (okhttp's MockWebServer) with in-memory state, answering the routes of CoyoApiInterface from that state.
package backend

import app.startup.BASE_URL
import com.google.gson.Gson
import com.quaranix.messenger.android.io.model.receive.TranslationResponse
import com.quaranix.messenger.android.io.model.send.RegisterDeviceRequest
import model.User
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.koin.core.context.GlobalContext
import overview.OverviewItem
import java.util.concurrent.atomic.AtomicBoolean

class Backend : Dispatcher() {
	private val gson = Gson()
	private val server = MockWebServer().also { it.dispatcher = this }
	private val stopped = AtomicBoolean()

	/** The channels the backend knows, and the message each was marked read up to. */
	val channels = mutableSetOf<String>()
	val readUpTo = mutableMapOf<String, String>()

	/** Users; also the contacts, served in pages of [contactPageSize]. */
	val users = mutableListOf<User>()
	var me: User? = null
	var contactPageSize = 2
	val contactPagesRead = mutableListOf<Int>()
	/** Registered devices as (user id, request). */
	val devices = mutableListOf<Pair<String, RegisterDeviceRequest>>()
	/** Overview items by (user id, item id). */
	val overviewItems = mutableMapOf<Pair<String, String>, OverviewItem>()
	var termsRequired = false
	var translations: List<TranslationResponse>? = null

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

	/** Stops the server; the server calls it back when it stops accepting, which must not stop it again. */
	override fun shutdown() {
		if (stopped.compareAndSet(false, true)) server.shutdown()
	}

	override fun dispatch(request: RecordedRequest): MockResponse {
		val path = request.requestUrl!!.pathSegments
		return when {
			path == listOf("users") -> json(users)
			path == listOf("users", "me") -> json(me)
			path.size == 3 && path[0] == "users" && path[2] == "devices" -> {
				devices += path[1] to gson.fromJson(request.body.readUtf8(), RegisterDeviceRequest::class.java)
				MockResponse()
			}
			path.size == 4 && path[0] == "users" && path[2] == "overview" -> json(overviewItems[path[1] to path[3]])
			path == listOf("contacts") -> {
				val page = request.requestUrl!!.queryParameter("page")!!.toInt()
				contactPagesRead += page
				json(users.drop(page * contactPageSize).take(contactPageSize))
			}
			path == listOf("terms", "required") -> json(termsRequired)
			path == listOf("translations") -> json(translations)
			request.method == "POST" && path.size == 4 && path[0] == "channels" && path[2] == "read" -> markChannelRead(path[1], path[3])
			path == listOf("search") -> search(request.requestUrl!!.queryParameter("term").orEmpty())
			path.joinToString("/") in images -> MockResponse().setBody(Buffer().write(images.getValue(path.joinToString("/"))))
			else -> MockResponse().setResponseCode(404)
		}
	}

	private fun markChannelRead(channelId: String, messageId: String): MockResponse {
		if (channelId !in channels) return MockResponse().setResponseCode(404).setBody("Unknown channel $channelId")
		readUpTo[channelId] = messageId
		return MockResponse()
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
