package com.quaranix.messenger.android.feature.onboard.weblogin

import androidx.lifecycle.ViewModel
import app.chat.internal.DispatchFunction
import app.storage.PrefsStorage
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import io.reactivex.Single
import io.reactivex.functions.Function
import model.User
import retrofit2.Response

class WebLoginViewModel(@JvmField val prefsStorage: PrefsStorage, @JvmField val api: CoyoApiInterface) : ViewModel() {

	/** Loads the logged-in user, then registers this device for the stored user id. */
	@Suppress("UNCHECKED_CAST")
	fun completeLogin(): Single<Response<Unit>> = api.me().flatMap(DispatchFunction(this) as Function<User, Single<Response<Unit>>>)
}
