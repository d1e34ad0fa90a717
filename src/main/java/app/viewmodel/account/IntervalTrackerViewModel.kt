/*
 * The interval tracker of one account (its monthly or quarterly periods) for the account details
 * screen: loadIntervals asks the accounts service for the given plan year, and intervals holds the
 * answer.
 */
package app.viewmodel.account

import androidx.lifecycle.viewModelScope
import app.viewmodel.user.KoinBaseViewModel
import com.zenrador.fismobile.api.model.ApiIntervalTrackerInfo
import com.zenrador.fismobile.repository.model.account.Account
import repository.continuations.AccountsRepository

class IntervalTrackerViewModel(
    val account: Account,
    val repository: AccountsRepository
) : KoinBaseViewModel() {
    val intervals = createTargetStore<List<ApiIntervalTrackerInfo>>()

    fun loadIntervals(planYear: String) {
        intervals.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            loadIntervalTrackerDetails(userInfo, planYear)
        }
    }
}
