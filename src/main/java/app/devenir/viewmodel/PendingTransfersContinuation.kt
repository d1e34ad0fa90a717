/*
 * Queries pending transfers for one HSA account, sending a fresh request id with the user's tpa,
 * employer and employee ids.
 */
package app.devenir.viewmodel

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun DevenirSSOViewModel.pendingTransfersContinuation(
    userInfo: UserInfo,
    hsaAccountNumber: String
) = provider.service.pendingTransfers(
    RequestIdGenerator.generate(),
    userInfo.tpaId,
    userInfo.employerId,
    userInfo.employeeId,
    hsaAccountNumber
)
