/*
 * Asks the gateway to delete the given account, identified together with the user's pan, tpaId,
 * employerId and employeeId.
 */
package app.profile

import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun HsaViewModel.deleteHsaAccount(
    userInfo: UserInfo,
    accountId: Int
) {
    hsaProvider.gateway.deleteAccount(
        pan = userInfo.pan,
        tpaId = userInfo.tpaId,
        employerId = userInfo.employerId,
        employeeId = userInfo.employeeId,
        accountId = accountId
    )
}
