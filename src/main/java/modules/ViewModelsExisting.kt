/*
 * Koin definitions for the view models of the first commit that the screens resolve (by
 * viewModel, sharedViewModel, getViewModel) and that no definition piece builds; the application's
 * module list takes it as it takes the view-model groups' modules. Constructor
 * values the caller passes (parametersOf) are taken from the definition parameters.
 */
package modules

import app.devenir.viewmodel.DevenirSSOViewModel
import app.drugs.participant.ParticipantEditViewModel
import app.ila.FindStoreViewModel
import app.ila.ProductSearchViewModel
import app.pharmacy.PharmacyViewModel
import app.viewmodel.user.EmployeeViewModel
import app.viewmodel.user.EmptyViewModel
import app.viewmodel.user.FaqViewModel
import app.viewmodel.user.IpifyViewModel
import app.viewmodel.user.PlaceholderViewModel
import app.viewmodel.user.ProviderSearchViewModel
import app.viewmodel.user.ToggleViewModel
import com.zenrador.fismobile.repository.model.account.Account
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import payments.WithdrawalViewModel
import payments.tasks.BillPayListViewModel

val viewModelsExisting = module {
    viewModel { DevenirSSOViewModel(get(), get()) }
    viewModel { ParticipantEditViewModel(get()) }
    viewModel { FindStoreViewModel(androidApplication(), get(), get(), get()) }
    viewModel { ProductSearchViewModel(get()) }
    viewModel { PharmacyViewModel(androidApplication(), get(), get()) }
    viewModel { EmployeeViewModel() }
    viewModel { FaqViewModel(get()) }
    viewModel { IpifyViewModel(get()) }
    viewModel { ToggleViewModel() }
    viewModel { EmptyViewModel() }
    viewModel { PlaceholderViewModel() }
    viewModel { ProviderSearchViewModel() }
    viewModel { WithdrawalViewModel(get(), get()) }
    viewModel { BillPayListViewModel(get()) }
    viewModel { (account: Account) -> accounts.AccountViewModel(androidApplication(), get(), account) }
}
