package com.quaranix.messenger.android.io.api

import com.google.gson.JsonObject
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The backend's HTTP routes (Retrofit, RxJava 2 return types).
 */
interface CoyoApiInterface {
	/** {"results": [{"kind", "type" (a SearchType name), the entity's fields}], "suggestions": [text]} */
	@GET("search")
	fun search(@Query("term") term: String): Single<JsonObject>

	@GET
	fun image(@Url url: String): Single<ResponseBody>
}
