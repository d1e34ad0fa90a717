/*
 * The app's data layer root, built by SmartHsaApplication.initRepository once the access check
 * has chosen the API host: one Retrofit per base URL over the client of ApiClients (which applies
 * the fismobile.server setting), and the services on them. settings.enabled tells whether the
 * API-management host is in use (SmartHsaApplication.initialized when the repository is built).
 */
package modules

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.api.exception.ApiErrorCallAdapterFactory
import com.zenrador.fismobile.api.service.ApiAPIMAccessService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import services.ApiServices

// host is the API host name that goes with baseUrl, as ApiAccessCallback passes the pair.
class RepoModule(baseUrl: String, host: String) {

    class Settings(@JvmField val enabled: Boolean)

    @JvmField
    val settings = Settings(SmartHsaApplication.initialized)

    // The token PreferenceStore writes through to its preference (LoginService sets it).
    private val client: OkHttpClient = ApiClients.okHttpClient { RequestIdGenerator.accessTokenPref.value.get() }

    // Hosts outside the app's API get a client that carries no access token.
    private val externalClient: OkHttpClient = ApiClients.okHttpClient { null }

    @JvmField
    val apiServices = ApiServices(
        retrofit(baseUrl, client, true),
        retrofit(IPIFY_URL, externalClient, true),
        retrofit(SENDGRID_URL, externalClient, true)
    )

    companion object {
        const val ACCESS_CHECK_URL = "https://mobile.hsaportal.example/"
        const val IPIFY_URL = "https://api.ipify.org/"
        const val SENDGRID_URL = "https://api.sendgrid.com/"

        // Strings (text answers) go through the scalars converter, everything else through Gson.
        // With apiErrors, a failed call ends in an ApiException.
        @JvmStatic
        fun retrofit(baseUrl: String, client: OkHttpClient, apiErrors: Boolean): Retrofit {
            val builder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(ApiClients.gson))
            if (apiErrors) builder.addCallAdapterFactory(ApiErrorCallAdapterFactory())
            return builder.build()
        }

        // The access check keeps Retrofit's own Call, so ApiAccessCallback sees an unsuccessful
        // response as a response.
        @JvmStatic
        fun apimAccessService(): ApiAPIMAccessService =
            retrofit(ACCESS_CHECK_URL, ApiClients.okHttpClient { null }, false).create(ApiAPIMAccessService::class.java)
    }
}
