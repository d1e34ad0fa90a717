/*
 * The investment portfolio of one HSA account for the investments tab: detailsRequest holds what
 * loadInvestmentDetails fetches for the account's flexKey.
 */
package app.viewmodel.account

import app.viewmodel.user.KoinBaseViewModel
import com.zenrador.fismobile.api.model.ApiInvestmentDetails
import com.zenrador.fismobile.repository.model.account.Account
import repository.continuations.AccountsRepository

class HsaInvestmentsViewModel(
    account: Account,
    val repository: AccountsRepository
) : KoinBaseViewModel() {
    val flexKey = account.flexKey

    val detailsRequest = createTargetStore<ApiInvestmentDetails>()
}
