/*
 * The first commit's view-model definition pieces (com.zenrador.fismobile *ViewModelDefinition /
 * *ViewModelFactory), registered as view models with the class each builds. ActivityViewModelFactory
 * (LoginViewModel) is in AppModule. AccountViewModelDefinition builds TransactionListViewModel,
 * which viewModelsVmA2 defines with the account parameter, so it is not registered twice.
 */
package modules

import app.contribution.viewmodel.ResourceViewModel
import app.dependent.DependentsViewModel
import app.eligibility.viewmodel.EligibilityViewModel
import app.jalletec.FundingCalculatorEditConditionsViewModel
import app.message.settings.NotificationViewModel
import app.profile.DependentEditorViewModel2
import app.profile.HsaContributionViewModel
import app.profile.ProfileEditViewModel
import app.profile.UserProfileViewModel
import app.viewmodel.opportunity.TaxFormViewModel
import com.zenrador.fismobile.AccountActivityViewModelDefinition
import com.zenrador.fismobile.AccountsViewModelDefinition
import com.zenrador.fismobile.AccountsViewModelFactory
import com.zenrador.fismobile.DependentDetailsViewModelFactory
import com.zenrador.fismobile.DependentViewModelDefinition
import com.zenrador.fismobile.FundingCalculatorViewModelDefinition
import com.zenrador.fismobile.HsaContributionViewModelFactory
import com.zenrador.fismobile.NotificationViewModelFactory
import com.zenrador.fismobile.PaymentViewModelFactory
import com.zenrador.fismobile.ProductViewModelDefinition
import com.zenrador.fismobile.ProfileUserViewModelFactory
import com.zenrador.fismobile.ProviderDetailViewModelFactory
import com.zenrador.fismobile.ProviderViewModelFactory
import com.zenrador.fismobile.ReportViewModelFactory
import com.zenrador.fismobile.ResourceViewModelFactory
import com.zenrador.fismobile.TaxFormViewModelDefinition
import com.zenrador.fismobile.TransferViewModelFactory
import contact.PaymentViewModel
import jalletec.FundingCalculatorViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import provider.ProviderViewModel
import providerdetail.ProviderDetailViewModel
import viewmodel.accountactivity.AccountActivityAllViewModel
import viewmodel.accountactivity.AccountActivityOtherViewModel

/**
 * Registers one Koin view-model definition per shared definition or factory object. Each lambda
 * hands the object the current Koin scope and the caller's definition parameters, then casts the
 * returned object to a concrete view-model class. The cast, not the object's name, decides which
 * type Koin registers, so a screen asking for ProfileEditViewModel gets whatever
 * ReportViewModelFactory builds. If an object returns another class, the ClassCastException shows
 * up only when that view model is first resolved.
 */
val viewModelPieces = module {
    // this is the Koin scope the definition runs in, and it is the parameters holder from
    // parametersOf. Both pass through unchanged, so any parameter a piece reads must be supplied
    // by the screen that resolves the view model, in the order the piece expects.
    viewModel { AccountActivityViewModelDefinition.instance.invoke(this, it) as AccountActivityAllViewModel }
    viewModel { AccountsViewModelDefinition.instance.invoke(this, it) as AccountActivityOtherViewModel }
    // AccountsViewModelFactory's result is registered under app.profile.AccountsViewModel, written
    // by its full name since that class is not imported.
    viewModel { AccountsViewModelFactory.INSTANCE.invoke(this, it) as app.profile.AccountsViewModel }
    viewModel { DependentDetailsViewModelFactory.INSTANCE.invoke(this, it) as DependentEditorViewModel2 }
    // DependentViewModelDefinition is registered as FundingCalculatorEditConditionsViewModel, so a
    // change to the class that piece returns needs the matching cast here.
    viewModel { DependentViewModelDefinition.instance.invoke(this, it) as FundingCalculatorEditConditionsViewModel }
    viewModel { FundingCalculatorViewModelDefinition.instance.invoke(this, it) as FundingCalculatorViewModel }
    viewModel { HsaContributionViewModelFactory.INSTANCE.invoke(this, it) as HsaContributionViewModel }
    viewModel { NotificationViewModelFactory.INSTANCE.invoke(this, it) as NotificationViewModel }
    viewModel { PaymentViewModelFactory.INSTANCE.invoke(this, it) as PaymentViewModel }
    viewModel { ProductViewModelDefinition.instance.invoke(this, it) as EligibilityViewModel }
    viewModel { ProfileUserViewModelFactory.INSTANCE.invoke(this, it) as UserProfileViewModel }
    viewModel { ProviderDetailViewModelFactory.INSTANCE.invoke(this, it) as ProviderDetailViewModel }
    viewModel { ProviderViewModelFactory.INSTANCE.invoke(this, it) as ProviderViewModel }
    viewModel { ReportViewModelFactory.INSTANCE.invoke(this, it) as ProfileEditViewModel }
    viewModel { ResourceViewModelFactory.INSTANCE.invoke(this, it) as ResourceViewModel }
    viewModel { TaxFormViewModelDefinition.instance.invoke(this, it) as TaxFormViewModel }
    // Because these are viewModel definitions, Koin creates each one through the owner's
    // ViewModelStore. Repeated lookups from the same activity or fragment return the instance
    // already held there until the owner is cleared.
    viewModel { TransferViewModelFactory.INSTANCE.invoke(this, it) as DependentsViewModel }
}
