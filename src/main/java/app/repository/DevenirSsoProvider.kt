package app.repository

import com.zenrador.fismobile.api.model.ApiDevenirParams
import com.zenrador.fismobile.api.service.ApiAccountsService
import com.zenrador.fismobile.api.service.ApiDevenirSSOService

class DevenirSsoProvider(
    val service: ApiDevenirSSOService,
    val accountsService: ApiAccountsService
) {
    /**
     * A null response gives an empty string. Only one quote is removed at each end, so "\"a\\/b\""
     * becomes a/b.
     */
    suspend fun getDevenirSsoUrl(clientId: String, userId: String, token: String, sessionId: String): String {
        // Return formatted url (replace \ with blank and remove " from beginning and end of string)
        return service.devenirSSOUrl(clientId, userId, token, ApiDevenirParams(true, sessionId))?.replace("\\", "")?.removePrefix("\"")?.removeSuffix("\"") ?: ""
    }

    /**
     * Same cleanup as the URL; a null response gives an empty string.
     */
    suspend fun getCustomText(clientId: String, userId: String, token: String, sessionId: String): String {
        // Return formatted text (replace \ with blank and remove " from beginning and end of string)
        return service.loadCustomText(clientId, userId, token, sessionId)?.replace("\\", "")?.removePrefix("\"")?.removeSuffix("\"") ?: ""
    }
}
