/*
 * Holds one translated text together with the key it belongs to.
 */
package com.quaranix.messenger.android.io.model.receive

class TranslationResponse(val key: String, val translation: String)
