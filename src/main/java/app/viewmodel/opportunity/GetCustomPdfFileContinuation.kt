/*
 * Asks the tax forms service for a data partner's custom PDF, tagging the call with a freshly
 * generated request id.
 */
package app.viewmodel.opportunity

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.api.model.ApiDataPartnerCustomPdfResponse

suspend fun getCustomPdfFile(
    viewModel: TaxFormViewModel,
    partnerId: String
): ApiDataPartnerCustomPdfResponse {
    return viewModel.taxFormsProvider.taxFormsService.getDataPartnerCustomPdf(
            RequestIdGenerator.generate(),
            partnerId
    )
}
