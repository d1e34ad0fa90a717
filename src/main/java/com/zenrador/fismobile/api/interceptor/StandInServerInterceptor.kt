/*
 * The setting that sends the app to the stand-in server. When the system property
 * fismobile.server holds a base URL (for example http://127.0.0.1:40123/), every request is sent
 * there: scheme, host and port are replaced, path and query are kept, so
 * https://api.hsaportal.example/user/shortUserInfo goes to http://127.0.0.1:40123/user/shortUserInfo.
 * The property is unset by default, and then no interceptor is added.
 */
package com.zenrador.fismobile.api.interceptor

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class StandInServerInterceptor(private val server: HttpUrl) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.newBuilder()
            .scheme(server.scheme)
            .host(server.host)
            .port(server.port)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    companion object {
        const val PROPERTY = "fismobile.server"

        // Read when a client is built; null (nothing to add) when the property is unset or blank.
        @JvmStatic
        fun fromSystemProperty(): StandInServerInterceptor? =
            System.getProperty(PROPERTY)?.trim()?.takeIf { it.isNotEmpty() }?.let { StandInServerInterceptor(it.toHttpUrl()) }
    }
}
