/*
 * Runs the statements service's PDF reader check under a freshly generated request id and returns
 * its response.
 */
package app.viewmodel.opportunity

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.api.model.ApiPdfReaderCheckResponse

suspend fun pdfReaderCheck(
    viewModel: StatementDeliveryViewModel
): ApiPdfReaderCheckResponse {
    return viewModel.statementsProvider.statementsService.pdfReaderCheck(
            RequestIdGenerator.generate()
    )
}
