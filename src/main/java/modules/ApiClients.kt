/*
 * Builds the one kind of OkHttp client every Retrofit of the app uses: the stand-in server setting
 * first (when fismobile.server is set), then the app's headers. Also holds the Gson the
 * converters use; dates travel as yyyy-MM-dd'T'HH:mm:ss (plain ISO 8601 dates are read too).
 */
package modules

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zenrador.fismobile.api.interceptor.HeadersInterceptor
import com.zenrador.fismobile.api.interceptor.StandInServerInterceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object ApiClients {

    @JvmField
    val gson: Gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()

    @JvmStatic
    fun okHttpClient(accessToken: () -> String?): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
        StandInServerInterceptor.fromSystemProperty()?.let { builder.addInterceptor(it) }
        builder.addInterceptor(HeadersInterceptor(accessToken))
        return builder.build()
    }
}
