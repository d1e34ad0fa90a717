/*
 * Holds the tokens that authenticate the app's requests. accessToken and authHeader are kept in
 * memory and written through to their preferences, so restoreParameters can read them back after
 * the process was recreated; the RSA key preference is only cleared. tempAccessToken and
 * mulAccessToken live in memory only. clear forgets every value and removes the stored ones.
 */
package com.zenrador.fismobile.api.interceptor

import app.prefs.Preference

open class BaseAuthenticationProvider(
    private val rsaKeyPref: Preference<String>,
    private val accessTokenPref: Preference<String>,
    private val authHeaderPref: Preference<String>
) {
    var accessToken: String? = null
        set(value) {
            field = value
            if (value != null) accessTokenPref.set(value) else accessTokenPref.a(false)
        }

    var authHeader: String? = null
        set(value) {
            field = value
            if (value != null) authHeaderPref.set(value) else authHeaderPref.a(false)
        }

    // The RSA key of the session, written through to its preference like the tokens above.
    var rsa: String? = null
        set(value) {
            field = value
            if (value != null) rsaKeyPref.set(value) else rsaKeyPref.a(false)
        }

    @get:JvmName("getTempaccessToken")
    var tempAccessToken: String? = null

    @get:JvmName("getMulaccessToken")
    var mulAccessToken: String? = null

    fun restoreParameters() {
        accessToken = accessTokenPref.get()
        authHeader = authHeaderPref.get()
    }

    fun clear() {
        accessToken = null
        authHeader = null
        tempAccessToken = null
        mulAccessToken = null
        rsa = null
    }
}
