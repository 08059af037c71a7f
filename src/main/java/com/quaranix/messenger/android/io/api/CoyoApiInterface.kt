/*
 * Declares the backend's routes as a Retrofit interface, with path and query parameters filled
 * from each method's arguments. Methods typed Response emit the response for any status and leave
 * the caller to check it. The others emit only the parsed body and fail on an error status.
 */
package com.quaranix.messenger.android.io.api

import com.google.gson.JsonObject
import com.quaranix.messenger.android.io.model.receive.TranslationResponse
import com.quaranix.messenger.android.io.model.send.RegisterDeviceRequest
import io.reactivex.Observable
import io.reactivex.Single
import model.User
import okhttp3.ResponseBody
import overview.OverviewItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The backend's HTTP routes (Retrofit, RxJava 2 return types).
 */
interface CoyoApiInterface {
	@GET("users/{userId}/overview/{itemId}")
	fun overviewItem(@Path("userId") userId: String, @Path("itemId") itemId: String): Single<OverviewItem>

	/**
	 * The argument becomes the page query parameter; for example, contacts(2) requests
	 * contacts?page=2.
	 */
	@GET("contacts")
	fun contacts(@Query("page") page: Int): Single<List<User>>

	@GET("users/me")
	fun me(): Single<User>

	/**
	 * Emits the whole Response, so a rejected registration arrives as a status to inspect rather
	 * than as an error.
	 */
	@POST("users/{userId}/devices")
	fun registerDevice(@Path("userId") userId: String, @Body request: RegisterDeviceRequest): Single<Response<Unit>>

	@GET("terms/required")
	fun termsRequired(): Observable<Boolean>

	@GET("translations")
	fun translations(): Observable<Response<List<TranslationResponse>>>

	@GET("users")
	fun users(): Observable<List<User>>

	@POST("channels/{channelId}/read/{messageId}")
	fun markChannelRead(@Path("channelId") channelId: String, @Path("messageId") messageId: String): Single<Response<Unit>>
	/** {"results": [{"kind", "type" (a SearchType name), the entity's fields}], "suggestions": [text]} */
	@GET("search")
	fun search(@Query("term") term: String): Single<JsonObject>

	@GET
	fun image(@Url url: String): Single<ResponseBody>
}
