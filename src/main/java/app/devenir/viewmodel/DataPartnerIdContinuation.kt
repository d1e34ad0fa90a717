/*
 * Fetches the data partner ID for an investment account, sending a fresh request id and the user's
 * tpa, employer and employee ids.
 */
package app.devenir.viewmodel

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun DevenirSSOViewModel.dataPartnerIdContinuation(
    userInfo: UserInfo,
    investmentAccountNumber: String
) = provider.service.getDataPartnerID(
    RequestIdGenerator.generate(),
    userInfo.tpaId,
    userInfo.employerId,
    userInfo.employeeId,
    investmentAccountNumber
)
