/*
 * Fetches investment details for the view model's flexKey with the user's identifiers and a
 * freshly generated request id.
 */
package app.viewmodel.account

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun HsaInvestmentsViewModel.loadInvestmentDetails(
    info: UserInfo
) = repository.getInvestmentDetails(
    requestId = RequestIdGenerator.generate(),
    tpaId = info.tpaId,
    employerId = info.employerId,
    employeeId = info.employeeId,
    flexKey = flexKey
)
