/*
 * Koin definitions of the profile, dependents, message settings, notification center and two-factor
 * view models that the screens resolve and that no definition piece of the first commit builds.
 * Repositories, providers and session services come from get().
 */
package modules

import app.notifications.NotificationCenterViewModel
import app.profile.DependentEditorViewModel
import app.profile.HsaContributionsAccountFormViewModel
import app.profile.HsaViewModel
import app.profile.MessageSettingsViewModel
import app.profile.ProfileViewModel
import app.profile.TwoFaViewModel
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelsVmC2 = module {
    viewModel { TwoFaViewModel(get()) }
    viewModel { ProfileViewModel(get(), get(), get(), get(), get()) }
    viewModel { DependentEditorViewModel(androidApplication(), get(), get(), get(), get()) }
    viewModel { MessageSettingsViewModel(get(), get(), get()) }
    // parametersOf(hsaAccount, account): the account being edited (null for a new one) and the HSA.
    viewModel { (hsaAccount: HsaContributionAccount?, account: Account?) ->
        HsaContributionsAccountFormViewModel(hsaAccount, account, get(), get(), get())
    }
    viewModel { HsaViewModel(get()) }
    viewModel { NotificationCenterViewModel(androidApplication(), get(), get(), get(), get(), get(), get()) }
}
