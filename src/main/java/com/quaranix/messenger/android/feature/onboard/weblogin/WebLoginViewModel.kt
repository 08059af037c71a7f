package com.quaranix.messenger.android.feature.onboard.weblogin

import androidx.lifecycle.ViewModel
import app.chat.internal.DispatchFunction
import app.storage.PrefsStorage
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import io.reactivex.Single
import io.reactivex.functions.Function
import model.User

class WebLoginViewModel(@JvmField val prefsStorage: PrefsStorage, @JvmField val api: CoyoApiInterface) : ViewModel() {

	/**
	 * Loads the logged-in user, then registers this device for the stored user id: emits the
	 * registration's Response, or Unit when the user id or refresh token is blank.
	 */
	@Suppress("UNCHECKED_CAST")
	fun completeLogin(): Single<Any> = api.me().flatMap(DispatchFunction(this) as Function<User, Single<Any>>)
}
