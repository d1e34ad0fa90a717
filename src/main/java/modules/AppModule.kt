/*
 * The application's Koin module: the first commit's definition pieces (com.zenrador.fismobile
 * *Definition / *Factory) registered with the kind each names, the session holders, and the
 * repositories and providers over repoModule.apiServices. Repositories are factories, so each one
 * built after the access check uses the rebuilt repoModule. The activity scopes are in
 * ActivityScopes.kt.
 */
package modules

import app.analytics.AnalyticsTracker
import app.viewmodel.user.ContextMessageHolder
import com.zenrador.fismobile.ContextMessageHolderDefinition
import com.zenrador.fismobile.ContributionScopeFactory
import app.login.AccountService
import app.login.ChallengeRepository
import app.login.ContributionStore
import app.login.InactivityTimer
import app.login.FeatureChecker
import app.login.LoginService
import app.login.MessageService
import app.login.ReceiptService
import app.login.TwoFaRepository
import app.repository.ActivityRepository
import app.repository.AuthRemoteSource
import app.repository.AuthRepository
import app.repository.ClaimRepository
import app.repository.CommunicationsProvider
import app.repository.ConditionsProvider
import app.repository.ContributionsProvider
import app.repository.DependentRepository
import app.repository.DependentsProvider
import app.repository.DevenirSsoProvider
import app.repository.DrugsProvider
import app.repository.EmployeeProvider
import app.repository.EmployeeRepository
import app.repository.ExpenseRepository
import app.repository.FaqProvider
import app.repository.FormsDocumentsProvider
import app.repository.HandshakeServiceHolder
import app.repository.HsaRepository
import app.repository.HsaStatementsServiceHolder
import app.repository.IpifyServiceHolder
import app.repository.LoginProvider
import app.repository.MfaAuthProvider
import app.repository.NotificationsProvider
import app.repository.ParticipantProvider
import app.repository.PaymentSource
import app.repository.PharmacyProvider
import app.repository.ProductSearchServiceHolder
import app.repository.ProductServiceHolder
import app.repository.RegistrationProvider
import app.repository.RepaymentProvider
import app.repository.SendGridServiceHolder
import app.repository.ServiceStore
import app.repository.TaxFormsProvider
import app.repository.TransactionsProvider
import app.repository.ViewBeneficiariesProvider
import app.signin.LoginViewModel
import feature.employee.EmployeeSearchViewModel
import formsmodel.FormsDocsModel
import app.util2.AuthenticationProvider
import app.util2.PreferenceStore
import com.zenrador.fismobile.AccountActivityRepositoryFactory
import com.zenrador.fismobile.AccountDetailRepositoryFactory
import com.zenrador.fismobile.AccountsRepositoryFactory
import com.zenrador.fismobile.ActivityViewModelFactory
import com.zenrador.fismobile.CampaignServiceDefinition
import com.zenrador.fismobile.HandshakeRepositoryFactory
import com.zenrador.fismobile.LanguageServiceDefinition
import com.zenrador.fismobile.LoginUseCaseDefinition
import com.zenrador.fismobile.NotificationRepositoryFactory
import com.zenrador.fismobile.ParticipantHsaRepositoryFactory
import com.zenrador.fismobile.ProductSearchServiceDefinition
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.TransactionUseCaseFactory
import com.zenrador.fismobile.UserChallengeRepositoryFactory
import login.LoginUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import repository.FundingRepository
import repository.SessionRepository
import repository.SmsCampaignRepository
import repository.continuations.AccountActivityRepository
import repository.continuations.AccountDetailRepository
import repository.continuations.AccountsRepository
import repository.continuations.OpportunityRepository
import repository.continuations.PaymentGateway
import services.ApiServices

/**
 * Builds the module around the running application so that the definition pieces and api() can
 * reach its repoModule. Koin resolves each get() lazily, on first request, so the order of the
 * definitions below does not matter.
 */
fun appModule(app: SmartHsaApplication): Module = module {
    // The services of the current repoModule.
    fun api(): ApiServices = app.repoModule.apiServices

    // The first commit's pieces.
    single { HandshakeRepositoryFactory(app).invoke(this, it) as HandshakeServiceHolder }
    // Koin registers a definition under the lambda's return type, so each cast sets the type that
    // get() must ask for. The call's parameters (it) are passed on to the piece unchanged.
    single { UserChallengeRepositoryFactory(app).invoke(this, it) as AuthRemoteSource }
    single { NotificationRepositoryFactory(app).invoke(this, it) as NotificationsProvider }
    single { ParticipantHsaRepositoryFactory(app).invoke(this, it) as HsaRepository }
    single { CampaignServiceDefinition(app).invoke(this, it) as SmsCampaignRepository }
    single { LanguageServiceDefinition(app).invoke(this, it) as ActivityRepository }
    single { ProductSearchServiceDefinition(app).invoke(this, it) as ProductSearchServiceHolder }
    // A single keeps the first instance it builds for as long as the Koin instance lives.
    // Parameters passed to later get() calls are ignored once that instance exists.
    single { LoginUseCaseDefinition.instance.invoke(this, it) as LoginUseCase }
    // The activity scopes hold their own tracker and message holder; the view models resolved
    // from the root (ActivityMain's, the contribution screens') get these.
    single { ContributionScopeFactory.INSTANCE.invoke(this, it) as AnalyticsTracker }
    single { ContextMessageHolderDefinition.instance.invoke(this, it) as ContextMessageHolder }
    // A factory runs its lambda on every get(), so a caller that keeps the returned repository
    // keeps its dependencies too. Asking again builds a fresh one.
    factory { AccountsRepositoryFactory(app).invoke(this, it) as AccountsRepository }
    factory { AccountActivityRepositoryFactory(app).invoke(this, it) as AccountActivityRepository }
    factory { AccountDetailRepositoryFactory(app).invoke(this, it) as AccountDetailRepository }
    factory { TransactionUseCaseFactory(app).invoke(this, it) as PaymentGateway }
    // viewModel definitions are handed out through the requesting owner's ViewModelStore, so one
    // owner gets the same instance until that store is cleared.
    viewModel { ActivityViewModelFactory.INSTANCE.invoke(this, it) as LoginViewModel }
    // The impersonation employee search and the forms-documents list, which no definition piece builds.
    viewModel { EmployeeSearchViewModel(get(), get(), get()) }
    // The one parameter is a FormsDocumentsProvider, which is a factory further down, so each new
    // FormsDocsModel gets its own provider.
    viewModel { FormsDocsModel(get()) }

    // Session holders.
    single { AccountService() }
    // The session holders are singles: one shared instance per Koin instance, kept until Koin is
    // stopped.
    single { PreferenceStore() }
    single { AuthenticationProvider() }
    single { InactivityTimer() }
    single { FeatureChecker(get()) }
    // androidContext() returns the context given when Koin was started. Without one it throws when
    // ContributionStore is first built.
    single { ContributionStore(androidContext()) }
    single { SessionRepository() }
    single { FundingRepository() }
    // The six dependencies are resolved by parameter type when LoginService is first requested, so
    // a missing definition fails at that first request, not when the module loads.
    single { LoginService(get(), get(), get(), get(), get(), get()) }
    // TwoFaRepository is a single, so the two instances it receives are fixed at its first
    // creation, even where a dependency is itself a factory.
    single { TwoFaRepository(get(), get()) }

    // Repositories and providers over the services.
    factory { ChallengeRepository(api().userService) }
    factory { MessageService(api().messageService) }
    factory { ReceiptService(api().transactionsServiceGateway) }
    factory { AuthRepository(api().cardsService) }
    factory { ClaimRepository(api().employeeActivityService) }
    factory { CommunicationsProvider(api().messageService) }
    factory { ConditionsProvider(api().conditionsService) }
    factory { ContributionsProvider(api().contributionsService) }
    factory { DependentRepository(api().dependentsService, api().dependentsServiceGateway) }
    factory { DependentsProvider(api().dependentsService) }
    factory { DevenirSsoProvider(api().devenirSSOService, api().accountsService) }
    factory { DrugsProvider(api().drugsService) }
    factory { EmployeeProvider(api().employeeService) }
    factory { EmployeeRepository(api().employeeService, api().employeeServiceGateway) }
    factory { ExpenseRepository(api().expenseService) }
    factory { FaqProvider(api().faqService) }
    factory { FormsDocumentsProvider(api().formsDocumentsService) }
    factory { HsaStatementsServiceHolder(api().statementsService, api().statementsServiceGateway) }
    factory { IpifyServiceHolder(api().ipifyService) }
    factory { LoginProvider(api().userService, api().challengeService) }
    factory { MfaAuthProvider(api().challengeService) }
    factory { OpportunityRepository(api().accountDetailService) }
    factory { ParticipantProvider(api().participantService) }
    factory { PaymentSource(api().transactionsService, api().transactionsServiceGateway) }
    // PharmacyProvider and DrugsProvider wrap the same drugsService, but each get() still builds a
    // separate provider.
    factory { PharmacyProvider(api().drugsService) }
    factory { ProductServiceHolder(api().productService) }
    factory { RegistrationProvider(api().registrationService) }
    factory { RepaymentProvider(api().paymentService) }
    factory { SendGridServiceHolder(api().sendGridService) }
    factory { ServiceStore(api().careService) }
    // TaxFormsProvider shares statementsService with HsaStatementsServiceHolder but takes no
    // gateway.
    factory { TaxFormsProvider(api().statementsService) }
    factory { TransactionsProvider(api().transactionsService, api().transactionsServiceGateway) }
    // As with the rest of this block, a ViewBeneficiariesProvider built before repoModule changes
    // keeps the accountsService it was given.
    factory { ViewBeneficiariesProvider(api().accountsService) }
}
