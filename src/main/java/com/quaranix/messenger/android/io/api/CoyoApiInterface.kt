package com.quaranix.messenger.android.io.api

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The backend's HTTP routes (Retrofit, RxJava 2 return types).
 */
interface CoyoApiInterface {
	@POST("channels/{channelId}/read/{messageId}")
	fun markChannelRead(@Path("channelId") channelId: String, @Path("messageId") messageId: String): Single<Response<Unit>>
}
