/*
 * Loads HSA account data for one account, building the request from the user's TPA, employer and
 * employee ids, the account's flex key as a string, and a freshly generated client session token.
 */
package app.devenir.viewmodel

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun DevenirSSOViewModel.loadHsaAccountCoroutine(account: Account, userInfo: UserInfo): Any? {
    val clientSessionToken = RequestIdGenerator.generate()
    val tpa = userInfo.tpaId
    val employerId = userInfo.employerId
    val employeeId = userInfo.employeeId
    val accountId = account.flexKey.toString()
    return provider.accountsService.hsaAccount(clientSessionToken, tpa, employerId, employeeId, accountId)
}
