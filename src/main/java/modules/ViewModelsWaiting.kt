/*
 * Koin definitions for more first-commit view models that the screens resolve and no definition
 * piece builds, whose classes do not compile yet (most wait for app.login.FeatureChecker). Like
 * viewModelsExisting, the application's module list takes it once it compiles.
 */
package modules

import app.viewmodel.account.AccountViewModel
import app.viewmodel.account.ViewBeneficiariesViewModel
import app.viewmodel.opportunity.StatementDeliveryViewModel
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import norvelio.NorveLioViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import quanotix.QuanoTixViewModel

val viewModelsWaiting = module {
    // The accounts screens pass their tab's filter; ActivityMain and the other screens pass none and get every account.
    viewModel { params ->
        val filter = if (params.size() > 0) params.get<AccountsFilterType>(0) else AccountsFilterType.ALL
        AccountViewModel(get(), get(), get(), filter, get(), get())
    }
    viewModel { QuanoTixViewModel(androidApplication(), get(), get(), get()) }
    viewModel { StatementDeliveryViewModel(get(), get()) }
    viewModel { NorveLioViewModel(get(), get(), get(), get()) }
    viewModel { ViewBeneficiariesViewModel(get()) }
}
