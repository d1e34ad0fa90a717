/*
 * Fetches custom text for a client id, an enrollment id and the selected account's product id,
 * under a fresh request id.
 */
package app.devenir.viewmodel

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.account.Account

suspend fun DevenirSSOViewModel.loadCustomTextContinuation(
    clientId: String,
    enrollId: String,
    selectedAccount: Account
) = provider.getCustomText(
    RequestIdGenerator.generate(),
    clientId,
    enrollId,
    selectedAccount.productId
)
