/*
 * Fetches the data partner id for a partner PDF from the tax forms service, identifying the user
 * by their TPA, employer and employee ids.
 */
package app.viewmodel.opportunity

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.api.model.ApiDataPartnerIDResponse
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun getDataPartnerId(
    viewModel: TaxFormViewModel,
    userInfo: UserInfo,
    partnerPdfId: String
): ApiDataPartnerIDResponse {
    return viewModel.taxFormsProvider.taxFormsService.getDataPartnerID(
            RequestIdGenerator.generate(),
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            partnerPdfId
    )
}
