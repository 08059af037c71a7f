/*
 * Device registration body; @JvmOverloads lets Java callers omit the push token.
 */
package com.quaranix.messenger.android.io.model.send

data class RegisterDeviceRequest @JvmOverloads constructor(val deviceName: String, val refreshToken: String, val pushToken: String? = null)
