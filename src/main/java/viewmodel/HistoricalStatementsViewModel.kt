/*
 * The historical statements screen's state: the accounts of earlier plan years, the statements of
 * the one selected, and the PDF the user opens.
 */
package viewmodel

import androidx.lifecycle.viewModelScope
import app.repository.HsaStatementsServiceHolder
import app.util2.RequestIdGenerator
import app.viewmodel.user.KoinBaseViewModel
import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData
import com.zenrador.fismobile.api.model.StatementsInfoData
import repository.continuations.AccountsRepository

class HistoricalStatementsViewModel : KoinBaseViewModel() {
    val accounts = createTargetStore<List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo>>()
    val statements = createTargetStore<List<StatementsInfoData.StatementsInfo>>()
    val pdf = createSource<ByteArray>()

    // The earlier-plan-year accounts the signed-in user's account was re-associated from.
    suspend fun fetchAccounts(flexAccountId: String): List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> {
        val user = getService().getUserInfo()
        return getKoin().get<AccountsRepository>().service.reassocAccoount(
            RequestIdGenerator.generate(), user.tpaId, user.employeeId, user.employerId, flexAccountId
        )
    }

    // The statements of one re-associated account, under that account's own ids.
    fun loadStatements(tpaId: String, employerId: String, employeeId: String, flexAccountId: String) {
        statements.loadInScope(viewModelScope) {
            getKoin().get<HsaStatementsServiceHolder>().statementsService.getStatements(
                RequestIdGenerator.generate(), tpaId, employerId, employeeId, flexAccountId
            )
        }
    }

    // The PDF of the statement at index of the loaded list, under the same account ids.
    suspend fun fetchStatementsPdf(index: Int, tpaId: String, employerId: String, employeeId: String): ByteArray {
        val statement = statements.value.orEmpty()[index]
        return getKoin().get<HsaStatementsServiceHolder>().statementsService.getStatementPdf(
            RequestIdGenerator.generate(), tpaId, employerId, employeeId, statement.statementHistKey
        ).use { it.bytes() }
    }
}
