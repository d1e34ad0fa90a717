/*
 * Koin definitions of the find care, pharmacy, medicine cabinet, insurance, conditions and funding
 * calculator view models that the screens resolve and that no definition piece of the app builds.
 */
package modules

import app.insurance.InsuranceProviderViewModel
import app.jalletec.FundingViewModel
import conditions.ConditionsViewModel
import medicinecabinet.MedicineCabinetViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import pharmacy.PharmacyNameSearchViewModel

val viewModelsVmD = module {
    viewModel { InsuranceProviderViewModel(get(), get()) }
    viewModel { FundingViewModel() }
    viewModel { ConditionsViewModel(get()) }
    viewModel { MedicineCabinetViewModel(get()) }
    viewModel { PharmacyNameSearchViewModel(get()) }
}
