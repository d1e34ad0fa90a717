/*
 * The historical tax forms screen's state: the accounts of earlier plan years, the tax forms of
 * the one selected, and the form the user downloads.
 */
package viewmodel

import app.viewmodel.user.KoinBaseViewModel
import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData
import com.zenrador.fismobile.api.model.ReAssociatedTaxFormInfoData

class HistoricalTaxFormsViewModel : KoinBaseViewModel() {
    val flexAccountTypeTooltipLiveData = createTargetStore<List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo>>()
    val taxFormsRequestLiveData = createTargetStore<List<ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo>>()
    val downloadReportLiveData = createSource<ByteArray>()
}
