/*
 * Koin definitions of the sign-in challenge, sign-up, onboarding, app settings, feedback and
 * opportunity contact view models. Their repositories and services come from the repository
 * module; the challenge and security-question view models take the username as a parameter.
 */
package modules

import app.settings.AppSettingsViewModel
import app.signin.ChallengeViewModel
import app.signup.EmployerSearchViewModel
import app.signup.SecurityQuestionViewModel
import app.signup.SignUpViewModel
import app.viewmodel.opportunity.AddEmailAddressViewModel
import app.viewmodel.opportunity.AddMobilePhoneViewModel
import app.viewmodel.user.ParticipantViewModel
import com.zenrador.fismobile.viewmodel.information.FeedbackViewModel
import onboarding.OnBoardingViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelsVmC1 = module {
    viewModel { (username: String) -> ChallengeViewModel(username, get(), get()) }
    viewModel { SignUpViewModel(get(), get(), get(), get()) }
    viewModel { EmployerSearchViewModel(get(), get()) }
    viewModel { (userId: String) -> SecurityQuestionViewModel(userId, get()) }
    viewModel { OnBoardingViewModel(get(), get()) }
    viewModel { ParticipantViewModel(get()) }
    viewModel { AppSettingsViewModel(androidApplication(), get(), get()) }
    viewModel { FeedbackViewModel(androidApplication(), get()) }
    viewModel { AddMobilePhoneViewModel(get(), get()) }
    viewModel { AddEmailAddressViewModel(get()) }
}
