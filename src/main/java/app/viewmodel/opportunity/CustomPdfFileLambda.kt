/*
 * Fetches the custom PDF for pdfId through the statements service, with a fresh request id on each
 * call.
 */
package app.viewmodel.opportunity

import app.util2.RequestIdGenerator

class CustomPdfFileLambda(private val viewModel: StatementDeliveryViewModel,
                          private val pdfId: String) {
    suspend operator fun invoke() =
        viewModel.statementsProvider.statementsService.getDataPartnerCustomPdf(
                RequestIdGenerator.generate(), pdfId)
}
