/*
 * The historical statements screen's state: the accounts of earlier plan years, the statements of
 * the one selected, and the PDF the user opens.
 */
package viewmodel

import app.viewmodel.user.KoinBaseViewModel
import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData
import com.zenrador.fismobile.api.model.StatementsInfoData

class HistoricalStatementsViewModel : KoinBaseViewModel() {
    val accounts = createTargetStore<List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo>>()
    val statements = createTargetStore<List<StatementsInfoData.StatementsInfo>>()
    val pdf = createSource<ByteArray>()
}
