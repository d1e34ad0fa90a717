/*
 * Koin definitions of the accounts area's view models that no definition piece builds. Those
 * made for one account take it as their parameter: parametersOf(account).
 */
package modules

import accountdetails.AccountDetailsViewModel
import accounts.AccountPreferencesViewModel
import app.viewmodel.account.AccountsFilterViewModel
import app.viewmodel.account.CoveragePeriodViewModel
import app.viewmodel.account.HsaInvestmentsViewModel
import app.viewmodel.account.IntervalTrackerViewModel
import app.viewmodel.account.LoaderViewModel
import com.zenrador.fismobile.repository.model.account.Account
import highyield.HighYieldViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelsVmA1 = module {
    viewModel { LoaderViewModel() }
    viewModel { AccountsFilterViewModel() }
    viewModel { AccountDetailsViewModel() }
    viewModel { HighYieldViewModel(get()) }
    viewModel { (account: Account) -> AccountPreferencesViewModel(account, get()) }
    viewModel { (account: Account) -> CoveragePeriodViewModel(account, get()) }
    viewModel { (account: Account) -> IntervalTrackerViewModel(account, get()) }
    viewModel { (account: Account) -> HsaInvestmentsViewModel(account, get()) }
    // The investment portal's account (InvestmentPortalFragment).
    viewModel { (account: Account) -> webview.support.AccountViewModel(account) }
}
