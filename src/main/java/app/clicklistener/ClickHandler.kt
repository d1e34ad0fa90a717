/*
 * Dispatches clicks from many screens through one View.OnClickListener: the constructor pairs an
 * integer eventId with a target screen object, and onClick picks the branch for that id, casts
 * target to the one type that branch expects and calls into it. Branches navigate, hand actions to
 * view models, show dialogs, log analytics events or toggle views. Many branches first call
 * ensureNetworkAvailable and return with no effect when it reports false. The listener keeps no
 * state beyond its two constructor values, so the caller must pair each id with a target of the
 * matching type, since every cast uses as and a mismatch throws ClassCastException.
 */
package app.clicklistener

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityOnboarding
import com.zenrador.fismobile.activity.ActivityWebView
import com.zenrador.fismobile.fragment.account.AccountDetailsMenuFragment
import com.zenrador.fismobile.fragment.account.AccountMenuFragment
import com.zenrador.fismobile.fragment.account.InvestmentAccountCreateFragment
import com.zenrador.fismobile.fragment.account.TransferInvestmentFragment
import com.zenrador.fismobile.fragment.billpay.WithdrawalAccountFragment
import com.zenrador.fismobile.fragment.cards.ReportLostStolenCardFragment
import com.zenrador.fismobile.fragment.cards.RequestCardFragment
import com.zenrador.fismobile.fragment.care.QuanoTixFragment
import com.zenrador.fismobile.fragment.care.SearchFormFragment
import com.zenrador.fismobile.fragment.conditions.ChronicConditionsSelectorFragment
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment
import com.zenrador.fismobile.fragment.drugs.DrugSearchResultsFragment
import com.zenrador.fismobile.fragment.expense.EligibleExpensesFragment
import com.zenrador.fismobile.fragment.goodbuy.GoodBuySavingCardFragment
import com.zenrador.fismobile.fragment.ila.FindStoreFragment
import com.zenrador.fismobile.fragment.ila.ProductsFragment
import com.zenrador.fismobile.fragment.impersonation.ImpersonationEmployeeListFragment
import com.zenrador.fismobile.fragment.impersonation.ImpersonationFragment
import com.zenrador.fismobile.fragment.login.LandingFragment
import com.zenrador.fismobile.fragment.medicinecabinet.AddPrescriptionFragment
import com.zenrador.fismobile.fragment.medicinecabinet.PharmacyNameSearchFragment
import com.zenrador.fismobile.repository.model.InternalCredentials
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AutoPaymentType
import com.zenrador.fismobile.repository.model.account.AutoReimbursementType
import com.zenrador.fismobile.view.GridSelectableView
import com.igoe.fismobile.R
import androidx.lifecycle.map as mapLiveData
import da.selection
import da.showSelectionDialog
import app.register.ui.UnableToRegisterFragment2
import app.biometric.BiometricFragment
import app.dialog.AlertDialog
import app.dialog.FilterListDialog
import app.expenses.ExpenseFilterAdapter
import app.callbacks.DispatchingObserver
import app.util2.RequestIdGenerator
import app.util2.ensureNetworkAvailable
import app.util2.ContactFormatter.trimmedOrEmpty as format
import app.util2.navigateTo
import app.util2.navigateUp
import app.util2.requireBaseActivity
import app.util2.requireOnboardingActivity
import app.util2.setVisibleOrGone
import app.ui.MakeContributionArgs
import app.viewmodel.user.LocationItem as ProviderListItem
import app.impersonation.NavigateToLoginHandler
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsParams
import app.accessibility.LocationAnalyticsParams
import accounts.AccountDetailsFragment
import accounts.AccountAutoPaymentFragment
import accounts.AccountAutoReimbursementFragment
import accounts.ContributionGraphFragment
import accounts.SetAutoPaymentAction
import accounts.SetAutoReimbursementAction

/**
 * Routes a click to the screen held in [target]; [eventId] selects which handler runs.
 */
class ClickHandler(val eventId: Int, val target: Any?): View.OnClickListener {

    /**
     * The clicked view is read only by branch 13 and the final else branch, both through its tag;
     * every other branch ignores it.
     */
    override fun onClick(view: View) {
        // Ids 0 to 28 each have their own branch, and any other id, including negatives, falls to
        // the pharmacy-selection else branch.
        when (eventId) {
            // Ids 0 and 1 both forward the click to the activity's own back handling, differing
            // only in the activity type cast to.
            0 -> {
                (target as ActivityLogin).onBackPressed()
            }
            1 -> {
                (target as ActivityOnboarding).onBackPressed()
            }
            2 -> {
                val activity = target as ActivityWebView
                // The activity's fileOpenUrl is parsed as is and paired with the PDF MIME type, so
                // the viewer is chosen by that type rather than by the URI.
                val uri = Uri.parse(activity.fileOpenUrl)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, "application/pdf")
                // Assigning flags replaces any flags already set on the intent, leaving only the
                // read grant for the URI.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                // When no installed app handles this PDF intent, resolveActivity returns null and
                // the click does nothing, with nothing shown to the user.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                }
            }
            3 -> {
                val fragment = target as AccountAutoPaymentFragment
                // A false network check ends the click before any view model state is read or any
                // action is queued.
                if (!fragment.requireContext().ensureNetworkAvailable()) return
                val account = fragment.getParentViewModel().account
                val viewModel = fragment.getParentViewModel()
                // checked is nullable because the binding may be gone; only true selects OPT_IN,
                // and both false and null give OPT_OUT.
                val checked = fragment.mBinding?.autoPaymentAtively?.isChecked
                val type = if (checked == true) {
                    AutoPaymentType.OPT_IN
                } else {
                    AutoPaymentType.OPT_OUT
                }
                viewModel.dialogEvents.loadInScopeWithUser(
                    androidx.biometric.y_2.g(viewModel),
                    SetAutoPaymentAction(viewModel, account, type)
                )
            }
            4 -> {
                val fragment = target as AccountAutoReimbursementFragment
                if (!fragment.requireContext().ensureNetworkAvailable()) return
                val account = fragment.viewModel.account
                val viewModel = fragment.viewModel
                // Only a checked noAutoPaymentRadio selects MYSELF; unchecked or a null binding
                // both select PROVIDER.
                val checked = fragment.binding?.noAutoPaymentRadio?.isChecked
                val type = if (checked == true) {
                    AutoReimbursementType.MYSELF
                } else {
                    AutoReimbursementType.PROVIDER
                }
                // The action goes through navigationEvents here, whereas branch 3 sends its action
                // through dialogEvents.
                viewModel.navigationEvents.loadInScopeWithUser(
                    androidx.biometric.y_2.g(viewModel),
                    SetAutoReimbursementAction(viewModel, account, type)
                )
            }
            5 -> {
                val fragment = target as ContributionGraphFragment
                if (!fragment.requireContext().ensureNetworkAvailable()) return
                // The event is logged before navigating, so it is recorded even if the navigation
                // that follows fails.
                fragment.requireBaseActivity().permissionViewModel.logEvent(AnalyticsEvents.makeContributionOpened)
                val account = fragment.account

                // The contribution screen gets the fragment's account with null and false as the
                // remaining MakeContributionArgs values.
                fragment.navigateTo(
                    R.id.make_contribution_graph,
                    MakeContributionArgs(account, null, false).toBundle()
                )
            }
            6 -> {
                val fragment = target as AccountDetailsFragment
                val margin = fragment.binding?.detailsList
                // With a null binding there is nothing to toggle, and the arrow update below is
                // skipped by the same null-safe chain.
                if (margin != null) {
                    margin.setVisibleOrGone(!margin.isVisible)
                }
                // The arrow is chosen after the toggle, from the new visibility: a list now
                // visible shows ic_arrow_down, a hidden one ic_arrow_up.
                fragment.binding?.arrowIcon?.setImageResource(
                    if (fragment.binding?.detailsList?.isVisible == true) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up
                )
            }
            7 -> {
                val fragment = target as AccountDetailsMenuFragment
                (fragment.parentFragment as AccountMenuFragment).showDetails(false)
            }
            8 -> {
                val fragment = target as InvestmentAccountCreateFragment
                if (!fragment.requireContext().ensureNetworkAvailable()) return
                // Even going back is gated on connectivity here, so offline the button does
                // nothing.
                fragment.requireBaseActivity().onBackPressed()
            }
            9 -> {
                val fragment = target as TransferInvestmentFragment
                if (!fragment.requireContext().ensureNetworkAvailable()) return
                fragment.submitTransfer()
            }
            10 -> {
                val fragment = target as WithdrawalAccountFragment
                if (!fragment.requireContext().ensureNetworkAvailable()) return
                fragment.navigateToEditWithdrawal()
            }
            11 -> {
                val fragment = target as BiometricFragment
                if (!fragment.requireContext().ensureNetworkAvailable()) return
                val vm = fragment.loginViewModel
                val username = vm.username.get().orEmpty()
                val credentials = InternalCredentials(vm.password.get().orEmpty())
                // Credentials are saved before the permission check, so they are stored whether or
                // not biometric permission is granted.
                RequestIdGenerator.saveCredentials(fragment.requireContext(), format(fragment.loginViewModel.username), credentials, true)
                if (ContextCompat.checkSelfPermission(fragment.requireBaseActivity(), Manifest.permission.USE_BIOMETRIC)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    // The request code 801 comes back to the activity's permission result
                    // callback, which is where the outcome is handled, not in this listener.
                    ActivityCompat.requestPermissions(
                        fragment.requireBaseActivity(),
                        arrayOf(Manifest.permission.USE_BIOMETRIC),
                        801
                    )
                } else {
                    // onAuthenticated runs only when permission was already granted, and a null
                    // callback means nothing happens.
                    fragment.onAuthenticated?.invoke()
                }
                // The fragment is dismissed on both paths, including while the permission request
                // is still pending.
                fragment.dismiss()
            }
            12 -> {
                val fragment = target as ReportLostStolenCardFragment
                if (!fragment.requireContext().ensureNetworkAvailable()) return
                fragment.requireBaseActivity().permissionViewModel.logEvent(AnalyticsEvents.reportLostStolenCard)
                val cardViewModel = fragment.cardDetailsViewModel
                val cardItemViewModel = fragment.cardArgs
                // Only the "yes" choice (1) of the reissue grid asks for a replacement card.
                val isCardBlocked = fragment.binding?.cardGrid?.selectValue<Int>() == 1
                cardViewModel.reportLostCard(cardItemViewModel, isCardBlocked)
            }
            13 -> {
                val fragment = target as RequestCardFragment
                // A view without a GridSelectableView.GridElement tag makes the click a no-op.
                val item = view.tag as? GridSelectableView.GridElement ?: return
                // The element's value must be an Account, and it is stored on the shared
                // cardViewModel so the confirm screen can read it.
                val account = item.value as Account
                fragment.cardViewModel.account = account
                fragment.navigateTo(R.id.request_card_confirm_fragment)
            }
            14 -> {
                val fragment = target as QuanoTixFragment
                // The carrier screen gets a button title and a return destination, so it can lead
                // back to the find-care graph.
                fragment.navigateTo(
                    R.id.insurance_carrier_graph,
                    bundleOf(
                        "buttonTitle" to R.string.find_care_back_to_find_care,
                        "returnDirection" to R.id.find_care_graph
                    )
                )
            }
            15 -> {
                val fragment = target as SearchFormFragment
                // Despite its name, selected holds every entry of care_distance_list, copied into
                // a mutable list for the dialog.
                val selected = fragment.resources.getStringArray(R.array.care_distance_list)
                val distances = selected.toMutableList()
                val selectedDistance = fragment.searchViewModel().distance.get()
                fragment.showSelectionDialog(
                    R.string.find_care_search_distance,
                    R.string.distance_template_find_store,
                    distances,
                    selectedDistance.orEmpty()
                ).selection().mapLiveData { Pair(it, it) } // the observers read the picked value from a pair
                    .observe(fragment.viewLifecycleOwner, CallbackObserver(3, fragment))

            }
            16 -> {
                (target as UnableToRegisterFragment2).navigateBack()
            }
            17 -> {
                val fragment = target as ChronicConditionsSelectorFragment
                // Submission is handed to the conditions view model together with the onboarding
                // activity the fragment belongs to.
                fragment.conditionsViewModel().submit(fragment.requireOnboardingActivity())
            }
            18 -> {
                val fragment = target as MakeContributionFragment
                // The date-selection event is logged before the date screen is opened.
                fragment.requireBaseActivity().permissionViewModel.logEvent(AnalyticsEvents.contributionDateSelected)
                fragment.navigateTo(R.id.contribution_date_fragment)
            }
            19 -> {
                (target as FilterListDialog).dismiss()
            }
            20 -> {
                val fragment = target as DrugSearchResultsFragment

                if (!fragment.requireContext().ensureNetworkAvailable()) return
                fragment.navigateTo(R.id.goodbuy_saving_card_fragment)
            }
            21 -> {
                val fragment = target as EligibleExpensesFragment
                // The adapter cast is nullable, so a missing binding, spinner or adapter gives a
                // count of 0 and no picker.
                val adapter = fragment.binding?.spinner?.adapter as ExpenseFilterAdapter?
                val count = adapter?.items?.size ?: 0
                // only open the picker when there is more than one entry to choose from
                if (count > 1) {
                    fragment.binding?.spinner?.performClick()
                }
            }
            22 -> {
                val fragment = target as GoodBuySavingCardFragment
                // Opening the medicine cabinet graph is gated on connectivity, like the other
                // branches that reach networked screens.
                if (!fragment.requireContext().ensureNetworkAvailable()) return
                fragment.navigateTo(R.id.medicine_cabinet_graph)
            }
            23 -> {
                val fragment = target as FindStoreFragment
                val distances = fragment.resources.getStringArray(R.array.distance_list_find_store)
                    .toMutableList()
                // When no distance is stored yet, "10" is passed to the dialog as the current
                // choice.
                val selectedDistance = fragment.storeViewModel().distance.get() ?: "10"
                fragment.showSelectionDialog(
                    R.string.find_care_search_distance,
                    R.string.distance_template_find_store,
                    distances,
                    selectedDistance
                )
                    .selection().mapLiveData { Pair(it, it) }
                    .observe(fragment.viewLifecycleOwner, DispatchingObserver(7, fragment))
            }
            24 -> {
                val fragment = target as ProductsFragment
                // screenInitialized is set before leaving, so the flag is already true when the
                // fragment is shown again.
                fragment.screenInitialized = true
                fragment.navigateTo(R.id.find_store_graph)
            }
            25 -> {
                val fragment = target as ImpersonationEmployeeListFragment
                fragment.navigateUp()
            }
            26 -> {
                val fragment = target as ImpersonationFragment
                // The tab is reset to 0 before the dialog appears, so it stays reset whichever
                // button is pressed.
                fragment.viewModel.selectedTab.set(0)
                val activity = fragment.requireBaseActivity()
                // The dialog has a null second argument and two buttons, cancel first and ok
                // second; its listener passes whatever it receives to a new NavigateToLoginHandler
                // for this fragment.
                val dialog = AlertDialog.newInstance(
                    fragment.getString(R.string.sign_out_dialog_message),
                    null,
                    arrayOf(
                        fragment.getString(R.string.cancel),
                        fragment.getString(R.string.ok)
                    ),
                    actionListener = { NavigateToLoginHandler(fragment).invoke(it) }
                )
                activity.showDialog(dialog, true)
            }
            27 -> {
                val fragment = target as LandingFragment
                // Clearing pendingRegistration stops an earlier unfinished registration from
                // carrying into the new sign-up flow.
                fragment.loginViewModel.pendingRegistration = null
                // Bundle(0) is an empty bundle, so the sign-up graph starts with no arguments.
                fragment.navigateTo(R.id.sign_up_graph, Bundle(0))
            }
            28 -> {
                val fragment = target as AddPrescriptionFragment
                if (!fragment.requireContext().ensureNetworkAvailable()) return
                val analytics = fragment.requireBaseActivity().permissionViewModel
                // The event carries the form's quantity, the selected drug's ndc, null when no
                // drug is set, and the description.
                analytics.logEvent(
                    AnalyticsEvents.prescriptionAdded,
                    AnalyticsParams(
                        fragment.prescriptionViewModel().form.quantity.value,
                        fragment.prescriptionViewModel().form.drug.get()?.ndc,
                        fragment.prescriptionViewModel().form.description.get()
                    )
                )
                // The medicine cabinet opens after logging, whatever values the form held.
                fragment.navigateTo(R.id.medicine_cabinet_fragment)
            }
            else -> {
                // Every id not matched above lands here, so target must be a
                // PharmacyNameSearchFragment.
                val fragment = target as PharmacyNameSearchFragment
                // The view's tag must be a ProviderListItem, since a missing or other tag makes
                // this cast throw.
                val item = view.tag as ProviderListItem
                val analytics = fragment.requireBaseActivity().permissionViewModel
                // getOrNull(lastIndex - 1) picks the second-to-last entry: with three entries
                // lastIndex is 2 and index 1 is used, while with one entry the index is -1 and
                // null is passed.
                analytics.logEvent(
                    AnalyticsEvents.pharmacySelected,
                    LocationAnalyticsParams(
                        item.latitude.get(),
                        item.longitude.get(),
                        null,
                        // the screen shown before the current one, if any
                        fragment.requireBaseActivity().permissionViewModel.state.a.let { it.getOrNull(it.lastIndex - 1) }
                    )
                )
                // The item's source must be a Pharmacy; it becomes the search view model's
                // selected pharmacy before the screen closes.
                fragment.searchViewModel().selectedPharmacy.set(item.source as com.zenrador.fismobile.repository.model.pharmacy.Pharmacy)
                // Going back returns to the previous screen, which can read the pharmacy just
                // stored.
                fragment.requireBaseActivity().onBackPressed()
            }
        }
    }

}
