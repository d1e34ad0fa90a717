/*
 * The HSA statements screen's state: the statements of the selected account and the PDF of the
 * one the user opens.
 */
package pdf

import androidx.lifecycle.viewModelScope
import app.repository.HsaStatementsServiceHolder
import app.util2.RequestIdGenerator
import app.viewmodel.user.KoinBaseViewModel
import com.zenrador.fismobile.api.model.StatementsInfoData

class PdfViewModel(val statementsProvider: HsaStatementsServiceHolder) : KoinBaseViewModel() {

    val statementsRequest = createTargetStore<List<StatementsInfoData.StatementsInfo>>()
    val pdfRequest = createSource<ByteArray>()

    // The statement at index of the account's list (newest first), as the list shows it.
    fun loadStatementPdf(index: Int, flexAccountId: String) {
        pdfRequest.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            val service = statementsProvider.statementsService
            val statement = service.getStatements(
                RequestIdGenerator.generate(), userInfo.tpaId, userInfo.employerId, userInfo.employeeId, flexAccountId
            )[index]
            service.getStatementPdf(
                RequestIdGenerator.generate(), userInfo.tpaId, userInfo.employerId, userInfo.employeeId, statement.statementHistKey
            ).use { it.bytes() }
        }
    }
}
