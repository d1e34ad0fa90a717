/*
 * The coverage periods of one account, for the account details screen. loadCoveragePeriods asks
 * the accounts repository once (loadCoveragePeriod); isLoaded then tells a recreated view that
 * coveragePeriods already holds them.
 */
package app.viewmodel.account

import androidx.lifecycle.viewModelScope
import app.viewmodel.user.KoinBaseViewModel
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.CoveragePeriodInfo
import repository.continuations.AccountsRepository

class CoveragePeriodViewModel(
    val account: Account,
    val accountsRepository: AccountsRepository,
    val skipLoad: Boolean = false
) : KoinBaseViewModel() {
    val coveragePeriods = createTargetStore<List<CoveragePeriodInfo>>()

    var isLoaded = false

    fun loadCoveragePeriods() {
        coveragePeriods.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            loadCoveragePeriod(userInfo).filterIsInstance<CoveragePeriodInfo>().also { isLoaded = true }
        }
    }
}
