/*
 * Routes clicks from many list rows and screens through one View.OnClickListener. The integer kind
 * picks a branch in onClick, and owner, extra and item are cast to the types that branch expects.
 * Several branches first check network availability through a view's context and do nothing when
 * it fails. A branch then invokes a callback, writes into a view model's observable fields, or
 * navigates. The casts are unchecked, so each construction site must pass values whose runtime
 * types match the branch for its kind, or the click throws ClassCastException.
 */
package accounts

import accountactivity.list.AccountActivityAdapter
import accountactivity.list.ActivityItemHolder
import accountactivity.list.ActivityRow
import app.account.ui.AccountListItemView
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsParams2 as AnalyticsParams
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.viewModelScope
import billpay.BillPayHolder
import billpay.BillPayLoadingState
import com.zenrador.fismobile.fragment.account.AccountAction
import com.zenrador.fismobile.fragment.account.AccountDetailsMenuFragment
import com.zenrador.fismobile.fragment.login.SignInUsersFragment
import com.zenrador.fismobile.fragment.messages.MessageSettingsFragment
import com.zenrador.fismobile.fragment.opportunities.InsuranceProviderSuccessFragment
import com.zenrador.fismobile.fragment.profile.Profile2Fragment
import com.zenrador.fismobile.repository.model.communications.Campaigns
import com.zenrador.fismobile.repository.model.communications.CreateEnrollment
import com.zenrador.fismobile.repository.model.drugs.DrugPricing
import com.zenrador.fismobile.repository.model.quanotix.InsuranceCarrier
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.repository.model.resources.FormsDocuments
import com.zenrador.fismobile.view.GridSelectableView
import com.igoe.fismobile.R
import app.binding.CheckedValueBindingBase
import ui.formsdocs.FormsDocumentAdapter
import ui.formsdocs.FormsDocumentViewHolder
import drugs.DrugPricingHolder
import app.insurance.InsuranceProviderViewModel
import app.opportunities.ui.InsuranceProviderAdapter
import app.opportunities.ui.InsuranceProviderViewHolder
import java.io.Serializable
import navigation.navigateIfNew
import app.viewmodel.user.LocationItem
import app.viewmodel.user.ProviderSearchViewModel
import app.util2.ensureNetworkAvailable
import app.util2.findActivity
import app.util2.getBaseActivity
import app.util2.navigateUnlessCurrent

/**
 * Click listener shared by several screens; [kind] selects the handler and the other
 * fields carry the values that handler works on.
 */
class DispatchClickListener2(val kind: Int, val owner: Any?, val extra: Any?, val item: Any?) :
    View.OnClickListener {

    /**
     * Builds an account-list action listener with kind 11. No branch matches 11, so these clicks
     * reach the final else branch. The view becomes owner, the optional callback becomes extra and
     * the action becomes item, which is the order that branch reads them back in.
     */
    constructor(view: AccountListItemView, action: AccountAction, data: (() -> Unit)?) : this(
        11,
        view,
        data,
        action
    )

    /**
     * The function-type casts on extra cannot be checked at runtime because of generic erasure, so
     * the warning is suppressed. A wrong lambda type would only fail when it is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        when (kind) {
            // The action is forwarded only if the fragment's context reports a network. Otherwise
            // the click is dropped and the callback is never invoked.
            0 -> {
                val fragment = owner as AccountDetailsMenuFragment
                val onItemClicked = extra as (AccountAction) -> Unit
                val action = item as AccountAction
                if (fragment.requireContext().ensureNetworkAvailable()) {
                    onItemClicked(action)
                }
            }
            // Checks the adapter's selectedTarget. When it is set, the row's item goes to
            // onTargetSelectedListener together with that target. Otherwise it goes to
            // onItemClickListener. Either listener may be null, and then nothing happens.
            1 -> {
                val view = owner as ActivityItemHolder
                val viewModel = extra as AccountActivityAdapter
                val item = item as ActivityRow
                if (view.binding.root.context.ensureNetworkAvailable()) {
                    val selected = viewModel.selectedTarget
                    val value = item.item
                    if (selected != null) {
                        viewModel.onTargetSelectedListener?.invoke(selected, value)
                    } else {
                        viewModel.onItemClickListener?.invoke(value)
                    }
                }
            }
            // Chooses the callback by isScheduled and invokes it with the payment. If a scheduled
            // payment has no scheduledClick, the method returns without calling anything.
            2 -> {
                val view = owner as BillPayHolder
                val viewModel = extra as BillPayLoadingState
                val payment = item as FutureRecurringPayment
                if (view.itemView.context.ensureNetworkAvailable()) {
                    if (viewModel.isScheduled) {
                        viewModel.scheduledClick ?: return
                    } else {
                        viewModel.immediateClick
                    }.invoke(payment)
                }
            }
            // Fills the provider search view model before navigating, so the details screen opens
            // with the pharmacy search title and the tapped pharmacy already selected.
            // navigateIfNew is given the destination id.
            3 -> {
                val view = owner as View
                val viewModel = extra as DrugPricingHolder
                val item = item as DrugPricing
                if (view.context.ensureNetworkAvailable()) {
                    // Assumes the holder's viewModel is a ProviderSearchViewModel. Any other type
                    // throws here.
                    val searchApi = viewModel.viewModel as ProviderSearchViewModel
                    searchApi.searchQuery.set(
                        view.getBaseActivity().getString(R.string.find_pharmacy_title)
                    )
                    searchApi.selectedProvider.set(
                        LocationItem.SearchResultFactory.fromPharmacy(view.context, item.pharmacy)
                    )
                    view.getBaseActivity().navigateIfNew(R.id.drug_search_details_fragment)
                }
            }
            // Branch with no network check. It copies the remembered username into the login view
            // model and then leaves the current screen through the activity's back action.
            4 -> {
                val listener = owner as SignInUsersFragment.RememberedUsersAdapter
                val data = extra as String
                val item = item as SignInUsersFragment.BaseUserViewHolder
                // The username is written before the back press so that the previous screen sees
                // it when it resumes. The holder must be a UserItemViewHolder for the cast below to
                // succeed.
                listener.loginViewModel.username.set(data)
                (item as SignInUsersFragment.UserItemViewHolder).binding.root.findActivity()
                    ?.onBackPressed()
            }
            // Opens the mobile-number edit screen. Arguments are passed only when both the
            // enrollment and the campaign are non-null. If either is null, the screen is opened
            // with no arguments.
            5 -> {
                val view = owner as MessageSettingsFragment
                val book = extra as CreateEnrollment?
                val fragment = item as Campaigns?
                view.navigateUnlessCurrent(
                    R.id.message_settings_edit_mobile_number_fragment,
                    if (book == null || fragment == null)
                        null
                    else
                        Bundle().apply {
                            // Picks the Bundle writer from the class's runtime type. Parcelable
                            // types use putParcelable under the key "campaign". Otherwise the type
                            // must be Serializable, or an UnsupportedOperationException is thrown
                            // while the Bundle is being built.
                            if (Parcelable::class.java.isAssignableFrom(Campaigns::class.java)) {
                                putParcelable("campaign", fragment)
                            } else {
                                if (!Serializable::class.java.isAssignableFrom(Campaigns::class.java)) {
                                    throw UnsupportedOperationException(
                                        Campaigns::class.java.name +
                                            " must implement Parcelable or Serializable or must be an Enum."
                                    )
                                }
                                putSerializable("campaign", fragment as Serializable)
                            }
                            // The same type check as above, applied to the enrollment, stored
                            // under the key "entrollment". The receiving screen must read that
                            // exact key string.
                            if (Parcelable::class.java.isAssignableFrom(CreateEnrollment::class.java)) {
                                putParcelable("entrollment", book)
                            } else {
                                if (!Serializable::class.java.isAssignableFrom(CreateEnrollment::class.java)) {
                                    throw UnsupportedOperationException(
                                        CreateEnrollment::class.java.name +
                                            " must implement Parcelable or Serializable or must be an Enum."
                                    )
                                }
                                putSerializable("entrollment", book as Serializable)
                            }
                        }
                )
            }
            // owner is a Pair of label and payload. The payload's runtime type decides the action:
            // a single carrier is confirmed, while a list of carriers opens a carrier search. Any
            // other payload type does nothing.
            6 -> {
                val view = owner as Pair<String, Any?>
                val holder = extra as InsuranceProviderAdapter
                val plans = item as InsuranceProviderViewHolder
                val item = view.second
                val viewModel = holder.viewModel
                val itemView = plans.itemView

                // A single carrier is logged, stored as selectedCarrier, and the app then moves to
                // the confirmation screen.
                if (item is InsuranceCarrier) {
                    v!!.getBaseActivity().permissionViewModel
                        .logEvent(AnalyticsEvents.INSURANCE_CARRIER_CLICKED)
                    viewModel.selectedCarrier.set(item)
                    itemView.getBaseActivity().navigateIfNew(
                        R.id.confirm_insurance_provider_fragment
                    )
                } else if (item is List<*>) {
                    // Groups carriers by display name for the search list. A carrier without a
                    // name uses the "no plan" string. associateBy keeps the last carrier for each
                    // key, so with two nameless carriers only the second one remains.
                    v!!.getBaseActivity().permissionViewModel
                        .logEvent(AnalyticsEvents.INSURANCE_PLAN_CLICKED)
                    val carriers = (item as List<InsuranceCarrier>).associateBy {
                        it.displayName
                            ?: itemView.context.getString(R.string.insurance_provider_no_plan)
                    }
                    // Switches the view model to SEARCH_INSURANCE and records the pair's label as
                    // the selected plan. These steps run before submitItems, so the adapter shows
                    // the carriers in search mode.
                    viewModel.mode = InsuranceProviderViewModel.Mode.SEARCH_INSURANCE
                    viewModel.selectedPlan.set(view.first)
                    holder.submitItems(LinkedHashMap(carriers))
                    itemView.getBaseActivity().hideKeyboard()
                }
            }
            // owner is a Pair whose second value is a destination id.
            7 -> {
                val figure = owner as Pair<*, Int>
                val view = extra as View
                val fragment = item as InsuranceProviderSuccessFragment
                val id = figure.second
                // Only navigation to the home fragment is logged. Every id, home included, is then
                // navigated to unless it is already the current destination.
                if (id == R.id.home_fragment) {
                    view.getBaseActivity().permissionViewModel.logEvent(
                        AnalyticsEvents.INSURANCE_SUCCESS_HOME_CLICKED
                    )
                }
                fragment.navigateUnlessCurrent(id)
            }
            // Maps each profile section to its navigation graph or fragment id. Sections with no
            // mapping give null, and then nothing is navigated. This only happens when a network
            // is available.
            8 -> {
                val view = owner as Profile2Fragment.ItemViewHolder
                val fragment = extra as Profile2Fragment
                val section = item as Profile2Fragment.Section
                if (view.binding.root.context.ensureNetworkAvailable()) {
                    when (section) {
                        Profile2Fragment.Section.CARDS ->
                            R.id.cards_graph
                        Profile2Fragment.Section.COMMUNICATION_SETTINGS ->
                            R.id.message_settings_graph
                        Profile2Fragment.Section.LOGIN_SETTINGS ->
                            R.id.app_settings_graph
                        Profile2Fragment.Section.PERSONAL_INFORMATION ->
                            R.id.profile_graph
                        Profile2Fragment.Section.APP_SETTINGS ->
                            R.id.app_settings_fragment
                        else -> null
                    }?.let {
                        fragment.navigateUnlessCurrent(it)
                    }
                }
            }
            // Starts a document fetch only when there is a network, the document has an id and the
            // adapter has a forms model. A failure at any of these checks ends the click silently.
            9 -> {
                val formsView = owner as FormsDocumentViewHolder
                val documents = extra as FormsDocuments
                val formsAdapter = item as FormsDocumentAdapter
                if (formsView.binding.root.context.ensureNetworkAvailable()) {
                    val documentId = documents.documentId
                    if (documentId != null) {
                        val formsModel = formsAdapter.formsModel
                        if (formsModel != null) {
                            // The fetch runs through documentLoader in the model's viewModelScope,
                            // so it is tied to that view model's lifetime and not to the view
                            // holder's.
                            formsModel.documentLoader.loadInScope(formsModel.viewModelScope) {
                                formsModel.fetchDocument(documentId)
                            }
                        }
                    }
                }
            }
            // Grid selection. The clicked view must implement Checkable. The view's visual state
            // is toggled first, and then the backing element is updated according to the holder's
            // selection type.
            10 -> {
                val view = owner as GridSelectableView.GridViewHolder
                val element = extra as GridSelectableView.GridElement
                val adapter = item as GridSelectableView.GridAdapter

                (v as Checkable).toggle()
                when (val type = view.selectionType) {
                    GridSelectableView.Type.ANY -> element.isChecked = !element.isChecked
                    // Single-choice mode unchecks every item and checks the clicked one.
                    // refreshItems is needed so that the other rows redraw their cleared state.
                    // Clicking an already-checked element leaves it checked.
                    GridSelectableView.Type.ONLY_ONE -> {
                        adapter.items.forEach {
                            it.isChecked = false
                        }
                        element.isChecked = true
                        adapter.refreshItems()
                    }
                    else -> throw IllegalArgumentException("Unknown type $type")
                }
                // Forwards the click to the adapter's outer listener, passing the binding's root
                // instead of the clicked view. The binding must be a CheckedValueBindingBase.
                adapter.onClickListener?.onClick((view.binding as CheckedValueBindingBase).root)
            }
            else -> {
                // Default branch, used by the secondary constructor. It logs the action with its
                // resolved string as a parameter and then runs the click.
                val view = owner as AccountListItemView
                val action = item as AccountAction
                val data = extra as (() -> Unit)?

                view.getBaseActivity().permissionViewModel.logEvent(
                    AnalyticsEvents.ACCOUNT_ACTION_CLICKED,
                    AnalyticsParams(view.getBaseActivity().resources.getString(action.resId))
                )
                // A supplied callback takes priority. Without one, the view's own action handler
                // runs, but only if the view has an account.
                if (data == null) {
                    val acct = view.account
                    if (acct != null) {
                        view.onActionHandler(acct, action)
                    }
                } else {
                    data.invoke()
                }
            }
        }
    }
}
