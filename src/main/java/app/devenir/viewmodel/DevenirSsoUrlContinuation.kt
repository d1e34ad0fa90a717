/*
 * Requests the Devenir SSO URL for the user's ids and the account's trust account number, sending
 * an empty string when hsaSummary is null.
 */
package app.devenir.viewmodel

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun DevenirSSOViewModel.devenirSsoUrlContinuation(
    userInfo: UserInfo,
    selectedAccount: Account
) = provider.getDevenirSsoUrl(
    userInfo.tpaId,
    userInfo.employerId,
    userInfo.employeeId,
    selectedAccount.hsaSummary?.trustAcctNum ?: ""
)
