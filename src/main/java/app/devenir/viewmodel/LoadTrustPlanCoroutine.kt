/*
 * Requests a trust plan by plan code, taking the TPA from the user info and the partner id from
 * the account's product partner.
 */
package app.devenir.viewmodel

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun DevenirSSOViewModel.loadTrustPlanCoroutine(account: Account, planCode: String, userInfo: UserInfo): Any? {
    // A new token is generated on every call rather than reused.
    val clientSessionToken = RequestIdGenerator.generate()
    val tpa = userInfo.tpaId
    val partnerId = account.productPartnerId
    return provider.service.loadTrustPlan(
        clientSessionToken = clientSessionToken,
        tpa = tpa,
        partneId = partnerId,
        planCode = planCode
    )
}
