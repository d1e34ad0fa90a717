/*
 * Turns one View click into one of many screen- or widget-specific actions, picked by the integer
 * action code given to the constructor, with target cast inside the chosen branch to the type that
 * code expects. A code paired with a target of another type throws ClassCastException on the
 * click, not at construction. Many fragment branches first call ensureNetworkAvailable on the
 * fragment's context and do nothing when it returns false. The actions either navigate with
 * navigateUnlessCurrent, start a view-model request through loadInScope or loadInScopeWithUser,
 * open a selection dialog whose result LiveData is observed by CallbackObserver, or pass the click
 * on to a child view or callback. The listener holds no state beyond action and target, so one
 * instance can serve repeated clicks.
 */
package app.listeners

import android.view.View

import androidx.biometric.y_2
import androidx.lifecycle.map as mapLiveData

import app.register.ui.UnableToRegisterFragment2

import app.signup.VerifyCodeCoroutine
import app.signup.enrollCoroutine

import androidx.fragment.app.Fragment

import com.zenrador.fismobile.fragment.onboarding.OnboardingReimbursementFragment
import com.zenrador.fismobile.fragment.norvelio.NorveLioPaySuccessFragment
import com.zenrador.fismobile.fragment.opportunities.AddEmailAddressFragment
import com.zenrador.fismobile.fragment.opportunities.AddMobilePhoneFragment
import com.zenrador.fismobile.fragment.opportunities.AddMobilePhoneSuccessFragment
import com.zenrador.fismobile.fragment.opportunities.ConfirmInsuranceProviderFragment
import com.zenrador.fismobile.fragment.pharmacy.PharmacySearchFragment
import com.zenrador.fismobile.fragment.profile.EditDependentFragment
import com.zenrador.fismobile.fragment.profile.EditProfileFragment
import com.zenrador.fismobile.fragment.profile.ProfileWithdrawalAccountFragment
import com.zenrador.fismobile.fragment.profile.ReimbursementMethodFragment
import com.zenrador.fismobile.fragment.settings.DeleteAccountFragment
import com.zenrador.fismobile.fragment.signup.SignUpConfirmationFragment
import com.zenrador.fismobile.fragment.signup.SignUpVerificationConfirmationFragment
import com.zenrador.fismobile.fragment.signup.SignUpVerificationFragment
import com.zenrador.fismobile.fragment.signup.UnableToRegisterFragment
import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment
import com.zenrador.fismobile.fragment.transactions.TransactionsFragment
import com.zenrador.fismobile.repository.model.signup.TpaOptionExt
import com.zenrador.fismobile.view.AutoSizeFontSpinnerView
import com.zenrador.fismobile.view.ConfirmationCodeEditView
import com.zenrador.fismobile.view.GridSelectableView
import com.zenrador.fismobile.view.quanoTix.QuanoTixInsurancesView
import com.igoe.fismobile.R

import d5.CalculatorDetailView
import d5.InOutOfNetworkCalculatorView

import da.selection
import da.showPairSelectionDialog
import da.showSelectionDialog
import da.showTwoButtonsDialog

import e4.DeleteAccountDialogCallback

import app.quanotix.CategoriesAdapter

import ui.funding.DependentItemView

import app.clicklistener.CallbackObserver

import app.util.UiHelpers

import m6.ConfirmInsuranceProviderSubmit

import app.viewmodel.opportunity.SendEmailLambda
import app.viewmodel.opportunity.SendPhoneLambda

import s7.HeaderListView

import bundles.BundleBuilder

import app.analytics.AnalyticsEvents

import app.util2.ensureNetworkAvailable
import app.util2.getBaseActivity
import app.util2.navigateUnlessCurrent
import app.util2.RequestIdGenerator.isImpersonationUser as requestIdIsImpersonated
import app.util2.requireBaseActivity
import app.util2.requireOnboardingActivity

import y4.ActionButtonView

/**
 * Click listener whose behaviour is chosen by [action]; [target] is the object the click acts on.
 */
class FragmentClickListener(val action: Int, val target: Any) : View.OnClickListener {
    /**
     * Dispatches on action; the clicked view v is used only by codes 11, 18 and 21, and every
     * other branch acts on target alone.
     */
    override fun onClick(v: View) {
        // Shared by codes 2 and 5, which both return to this destination.
        val navHome = R.id.home_fragment
        when (action) {
            //OnboardingReimbursementFragment
            0 -> {
                // Needs a fragment whose reimbursementViewModel and profileViewModel are both set,
                // since both are read here.
                val fragment = target as OnboardingReimbursementFragment
                if (fragment.requireContext().ensureNetworkAvailable()) {
                    val viewModel = fragment.reimbursementViewModel
                    // When userInfo or its participantAccessRights is null, 0L is checked instead,
                    // so a missing user takes the same path as a user whose rights value is zero.
                    if (TpaOptionExt.AllowParticipantAccess.hasRight(
                            viewModel.userInfo?.participantAccessRights ?: 0L
                        )
                    ) {
                        // With access, the 2FA request is given the reimbursement edit graph id as
                        // the destination to reach afterwards.
                        fragment.profileViewModel.request2faUpdate(R.id.edit_profile_reimbursement_graph)
                    } else {
                        // Without access, the user goes to the cannot-proceed screen with the MFA
                        // error message, TITLE_KEY set to true and a back action that closes that
                        // screen.
                        fragment.navigateUnlessCurrent(
                            R.id.cannot_proceed_action,
                            BundleBuilder.bundleOf(
                                Pair(
                                    "MESSAGE_KEY",
                                    fragment.getString(R.string.mfa_error_for_edit_your_reimbursement_method)
                                ),
                                Pair("TITLE_KEY", true),
                                Pair(
                                    "BACK_BUTTON_ACTION",
                                    UnableToRegisterFragment2.BackButtonAction.CLOSE_FRAGMENT
                                )
                            )
                        )
                    }
                }
            }
            //NorveLioFragment
            1 -> {
                 // no screen class of that name is left in the code; any fragment may navigate here
                 val fragment = target as Fragment
                 if (fragment.requireContext().ensureNetworkAvailable()) {
                    // The profile graph is opened only when a network is available;
                    // navigateUnlessCurrent is given only the graph id, with no arguments.
                    fragment.navigateUnlessCurrent(R.id.profile_graph)
                }
            }
            //NorveLioPaySuccessFragment
            2 -> {
                val fragment = target as NorveLioPaySuccessFragment
                // The flag on the view model picks the destination: the account activity graph
                // when true, otherwise home.
                if (fragment.viewModel.isFromBuyAndSave) {
                    fragment.navigateUnlessCurrent(R.id.account_activity_graph)
                } else {
                    fragment.navigateUnlessCurrent(navHome)
                }
            }
            //AddEmailAddressFragment
            3 -> {
                val fragment = target as AddEmailAddressFragment
                if (fragment.requireContext().ensureNetworkAvailable()) {
                    val viewModel = fragment.viewModel.value
                    // The request runs in the scope that y_2.g returns for the view model; the
                    // lambda ignores its second argument and builds a SendEmailLambda for each
                    // call, invoking it with the user info that loadInScopeWithUser supplies.
                    viewModel.sendEmailRequest.loadInScopeWithUser(y_2.g(viewModel)) { userInfo, _ -> SendEmailLambda(viewModel)(userInfo) }
                }
            }
            //AddMobilePhoneFragment
            4 -> {
                val fragment = target as AddMobilePhoneFragment
                // Sends the typed number with no network check first.
                val viewModel = fragment.viewModel.value
                // Same pattern as code 3, but the request goes through the store field and
                // SendPhoneLambda.
                viewModel.store.loadInScopeWithUser(y_2.g(viewModel)) { userInfo, _ -> SendPhoneLambda(viewModel)(userInfo) }
            }
            //AddMobilePhoneSuccessFragment
            5 -> {
                val fragment = target as AddMobilePhoneSuccessFragment
                if (fragment.requireContext().ensureNetworkAvailable()) {
                    fragment.navigateUnlessCurrent(navHome)
                }
            }
            //ConfirmInsuranceProviderFragment
            6 -> {
                val fragment = target as ConfirmInsuranceProviderFragment
                if (fragment.requireContext().ensureNetworkAvailable()) {
                    val viewModel = fragment.viewModel()
                    // Unlike codes 3 and 4 no user info is passed in;
                    // ConfirmInsuranceProviderSubmit is handed to loadInScope as the work to run.
                    viewModel.confirmRequest.loadInScope(
                        y_2.g(viewModel),
                        ConfirmInsuranceProviderSubmit(viewModel)
                    )
                }
            }
            //PharmacySearchFragment
            7 -> {
                val fragment = target as PharmacySearchFragment
                // The current radius preselects an entry; when radius.get() is null the literal
                // "10" is used, and the template turns either one into a String to match against
                // the distance list. Each chosen value becomes a pair of itself, for example "25"
                // to Pair("25", "25"), before CallbackObserver(13, fragment) gets it, and
                // observing with viewLifecycleOwner stops delivery once the fragment's view is
                // destroyed.
                fragment.showSelectionDialog(
                    R.string.find_care_search_distance,
                    R.string.distance_template_find_store,
                    fragment.resources.getStringArray(R.array.distance_list_find_store)
                        .toList(),
                    "${fragment.pharmacyViewModel.radius.get() ?: "10"}"
                ).selection().mapLiveData { Pair(it, it) }.observe(fragment.viewLifecycleOwner, CallbackObserver(13, fragment))
            }
            //EditDependentFragment
            8 -> {
                val fragment = target as EditDependentFragment
                if (fragment.requireContext().ensureNetworkAvailable()) {
                    val states = fragment.resources.getStringArray(R.array.states).map {
                        // Each states entry is split on "|" into a code and a label, so an entry
                        // "XX|Name" becomes Pair("XX", "Name"); entries whose code part is empty
                        // are then dropped.
                        val valObj = it.split("|")
                        Pair(valObj[0], valObj[1])
                    }.filter { it.first.isNotEmpty() }
                    // The preselected pair is the first whose code equals the dependent's current
                    // state, or null when none matches, and the selection goes to
                    // CallbackObserver(14, fragment).
                    fragment.showPairSelectionDialog(
                        UiHelpers.getLanguageStringValue("profile_state"),
                        states,
                        states.firstOrNull { it.first == fragment.viewModel().dependent.state }
                    ).selection().observe(fragment.viewLifecycleOwner, CallbackObserver(14, fragment))
                }
            }
            //EditProfileFragment
            9 -> {
                val fragment = target as EditProfileFragment
                if (fragment.requireContext().ensureNetworkAvailable()) {
                    // Same rule as code 0, but the access check is a method on userViewModel and
                    // the error text comes from UiHelpers by key, not from a string resource.
                    if(fragment.userViewModel.hasParticipantAccess()) {
                        fragment.paymentViewModel.request2faUpdate(R.id.edit_profile_reimbursement_graph)
                    } else {
                        fragment.navigateUnlessCurrent(
                            R.id.cannot_proceed_action,
                            BundleBuilder.bundleOf(
                                Pair(
                                    "MESSAGE_KEY",
                                    UiHelpers.getLanguageStringValue("mfa_error_for_edit_your_reimbursement_method")
                                ),
                                Pair("TITLE_KEY", true),
                                Pair(
                                    "BACK_BUTTON_ACTION",
                                    UnableToRegisterFragment2.BackButtonAction.CLOSE_FRAGMENT
                                )
                            )
                        )
                    }
                }
            }
            //ProfileWithdrawalAccountFragment
            10 -> {
                val fragment = target as ProfileWithdrawalAccountFragment
                // Submits at once, with no network check in this branch.
                fragment.submit()
            }
            //ReimbursementMethodFragment
            11 -> {
                // The click is passed on, with the same view v, to the FragmentClickListener class
                // in app.ui.click built with this fragment and 20.
                val fragment = target as ReimbursementMethodFragment
                // the screen's own submit route
                app.ui.click.FragmentClickListener(fragment, 20).onClick(v)
            }
            //GoodBuyForCardFragment
            12 -> {
                // no screen class of that name is left in the code; any fragment may navigate here
                val fragment = target as Fragment
                if (fragment.requireContext().ensureNetworkAvailable()) {
                    // Like code 1, navigation happens only with a network, to the saving card
                    // fragment.
                    fragment.navigateUnlessCurrent(R.id.goodbuy_saving_card_fragment)
                }
            }
            //DeleteAccountFragment
            13 -> {
                val fragment = target as DeleteAccountFragment
                if (fragment.requireContext().ensureNetworkAvailable()) {
                    // An impersonation user gets an error message and nothing else, so the
                    // analytics event and the confirmation dialog below are skipped.
                    if (requestIdIsImpersonated()) {
                        fragment.requireBaseActivity().showErrorMessage(fragment.requireContext().getString(R.string.impersonation_user_error))
                    } else {
                        // The event is logged before the dialog is shown, so it is recorded
                        // whichever button the user then picks.
                        fragment.requireBaseActivity().permissionViewModel
                            .logEvent(AnalyticsEvents.DELETE_ACCOUNT)

                        // The buttons are given in the order No, Yes, and
                        // DeleteAccountDialogCallback gets the fragment to act on the user's
                        // choice.
                        fragment.showTwoButtonsDialog(UiHelpers.getLanguageStringValue("delete_account_credentials_hint_desc"),
                            UiHelpers.getLanguageStringValue("delete_account_credentials"),
                            arrayOf(UiHelpers.getLanguageStringValue("No"), UiHelpers.getLanguageStringValue("Yes")),
                            false,
                            DeleteAccountDialogCallback(fragment)
                        )
                    }
                }
            }
            //SignUpConfirmationFragment
            14 -> {
                val fragment = target as SignUpConfirmationFragment
                if (fragment.requireContext().ensureNetworkAvailable()) {
                    // The chosen password and the security answers are enrolled.
                    val viewModel = fragment.signUpViewModel()
                    // The code is read into a local at click time, so the enroll lambda sends this
                    // value even if confirmationCode changes before the coroutine runs.
                    val code = fragment.confirmationCode
                    // enrollCoroutine is called as an extension on the view model, and its state
                    // is published through enrollState.
                    viewModel.enrollState.loadInScope(y_2.g(viewModel)) { viewModel.enrollCoroutine(code) }
                }
            }
            //SignUpVerificationConfirmationFragment
            15 -> {
                val fragment = target as SignUpVerificationConfirmationFragment
                if (fragment.requireContext().ensureNetworkAvailable()) {
                    val viewModel = fragment.signUpViewModel()
                    // VerifyCodeCoroutine is built with the view model and run by loadInScope,
                    // with its progress published through codeCheckState.
                    viewModel.codeCheckState.loadInScope(y_2.g(viewModel), VerifyCodeCoroutine(viewModel))
                }
            }
            //SignUpVerificationFragment
            16 -> {
                val fragment = target as SignUpVerificationFragment
                // No network check or view-model call is made; the click always leads to the
                // unable-to-register screen with the default message and a back action that
                // returns to sign-up.
                fragment.navigateUnlessCurrent(
                    R.id.unable_to_register_fragment,
                    BundleBuilder.bundleOf(
                        Pair(
                            "MESSAGE_KEY",
                            fragment.getString(R.string.unable_proceed_default_message)
                        ),
                        Pair("BACK_BUTTON_ACTION", UnableToRegisterFragment.BackButtonAction.SIGN_UP_FRAGMENT)
                    ))
            }
            //TransactionDetailsFragment
            17 -> {
                (target as TransactionDetailsFragment).setPreviewMode(false, false)
            }
            //TransactionsFragment
            18 -> {
                // Besides the target, the clicked view is passed to show.
                val fragment = target as TransactionsFragment
                // When the filter presenter is null the click does nothing.
                fragment.presenter?.show(v)
            }
            //AutoSizeFontSpinnerView
            19 -> {
                (target as AutoSizeFontSpinnerView).binding.spinner.performClick()
            }
            //ConfirmationCodeEditView
            20 -> {
                (target as ConfirmationCodeEditView).inputView.apply {
                    // Focus is requested first so that the input view is the focused view when the
                    // keyboard is asked to show for it; inside apply, getBaseActivity and this
                    // both refer to inputView.
                    requestFocus()
                    getBaseActivity().showSoftwareKeyboard(this)
                }
            }
            //GridSelectableView
            21 -> {
                // Generic types are erased at runtime, so this cast checks only that target is a
                // one-argument function; a function expecting another parameter type would fail
                // only when called.
                @Suppress("UNCHECKED_CAST")
                val listener = target as (GridSelectableView.GridElement) -> Unit
                // The grid element is read from the clicked view's tag, so the view must have been
                // tagged with its element for the listener to be called.
                val tag = v.tag
                // Clicks on views whose tag is not a GridElement are ignored.
                if (tag is GridSelectableView.GridElement) {
                    listener(tag)
                }
            }
            //ActionButtonView
            22 -> {
                val onSeeInsurancesView = target as ActionButtonView
                // Forwards the click to the inner button, so that button's own click listener does
                // the work.
                onSeeInsurancesView.button.performClick()
            }
            //CalculatorDetailView
            23 -> {
                val detailView = target as CalculatorDetailView
                // Invokes onPrevClick directly; no null check is made on it.
                detailView.onPrevClick.invoke()
            }
            //CalculatorDetailView
            24 -> {
                val detailView = target as CalculatorDetailView
                // Same action as code 23: the detail view's onPrevClick is invoked.
                detailView.onPrevClick.invoke()
            }
            //InOutOfNetworkCalculatorView
            25 -> {
                val inOutOfNetworkCalculatorView = target as InOutOfNetworkCalculatorView
                // Forwards to the calculator view's onPrevClick callback.
                inOutOfNetworkCalculatorView.onPrevClick.invoke()
            }
            //QuanoTixInsurancesView
            26 -> {
                val insurancesView = target as QuanoTixInsurancesView
                // The safe call makes the click do nothing while no callback is set.
                insurancesView.onSeeInsurancesClicked?.invoke()
            }
            //QuanoTixAdapter
            27 -> {
                val adapter = target as CategoriesAdapter
                // The flag is set before the refresh so the refresh sees the expanded state.
                adapter.showAll = true
                // A full refresh rebinds every item, and it reads showAll, which was set just
                // above.
                adapter.notifyDataSetChanged()
            }
            //DependentItemView
            28 -> {
                val itemView = target as DependentItemView
                // Forwards the click to the item's indicator view, so the indicator's own click
                // handling runs.
                itemView.indicator.performClick()
            }
            //HeaderListView
            else -> {
                // Any code not matched above only casts target, throwing ClassCastException when
                // it is not a HeaderListView, and does nothing more.
                target as HeaderListView
            }
        }
    }
}
