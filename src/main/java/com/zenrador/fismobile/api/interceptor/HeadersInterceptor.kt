/*
 * Adds the headers every call of the app carries: the access token as Authorization (read from
 * accessToken at each request, unless the call sets its own), the app's language, and a request
 * id when the call passed none.
 */
package com.zenrador.fismobile.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale
import java.util.UUID

class HeadersInterceptor(private val accessToken: () -> String?) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        if (request.header(AUTHORIZATION) == null) {
            accessToken()?.takeIf { it.isNotEmpty() }?.let { builder.header(AUTHORIZATION, it) }
        }
        builder.header(LANGUAGE, Locale.getDefault().language)
        if (request.header(REQUEST_ID) == null) {
            builder.header(REQUEST_ID, UUID.randomUUID().toString())
        }
        return chain.proceed(builder.build())
    }

    companion object {
        const val AUTHORIZATION = "Authorization"
        const val LANGUAGE = "Accept-Language"
        const val REQUEST_ID = "X-Request-Id"
    }
}
