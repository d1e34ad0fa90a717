/*
 * Reads the authorization header value out of the handshake response, a JSON object that holds it
 * under the given key. Text that is not such an object, or lacks the key, gives null.
 */
package com.zenrador.fismobile.api.util

import com.google.gson.JsonParser

fun String.getAuthHeader(key: String): String? =
    try {
        JsonParser.parseString(this).takeIf { it.isJsonObject }?.asJsonObject?.get(key)
            ?.takeUnless { it.isJsonNull }?.asString
    } catch (e: RuntimeException) {
        null
    }
