package com.quaranix.messenger.android.io.api

/**
 * The backend's HTTP routes (Retrofit, RxJava 2 return types).
 */
interface CoyoApiInterface {
}
