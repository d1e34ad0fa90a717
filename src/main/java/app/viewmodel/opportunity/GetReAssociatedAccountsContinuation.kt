/*
 * Requests the re-associated account list for a PAN from the tax forms service, sending the user's
 * TPA, employer and employee ids with a new request id.
 */
package app.viewmodel.opportunity

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.api.model.ApiReAssociateAccountResponse
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun getReAssociatedAccounts(
    viewModel: TaxFormViewModel,
    userInfo: UserInfo,
    pan: String
): ApiReAssociateAccountResponse {
    return viewModel.taxFormsProvider.taxFormsService.reAssociatedAccountList(
            RequestIdGenerator.generate(),
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            pan
    )
}
