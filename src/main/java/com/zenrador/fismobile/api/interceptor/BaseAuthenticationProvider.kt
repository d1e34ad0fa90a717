/*
 * Keeps the sign-in secrets in three stored preferences: the RSA key, the access token that the
 * HTTP client sends as Authorization, and the auth header the handshake returned. The
 * multi-access token is that handshake header; the settings flows put it back as access token.
 */
package com.zenrador.fismobile.api.interceptor

import o2.a_2

open class BaseAuthenticationProvider(
    private val rsaKeyPref: a_2<String>,
    private val accessTokenPref: a_2<String>,
    private val authHeaderPref: a_2<String>
) {
    // Setting null removes the stored token.
    var accessToken: String?
        get() = accessTokenPref.get()
        set(value) {
            if (value == null) accessTokenPref.a(false) else accessTokenPref.set(value)
        }

    val mulaccessToken: String?
        get() = authHeaderPref.get()

    // Removes all three keys at once, so a signed-out app sends no token.
    fun clear() {
        rsaKeyPref.a(true)
        accessTokenPref.a(true)
        authHeaderPref.a(true)
    }
}
