/*
 * Routes LiveData changes from many screens to one handler, chosen by a case number fixed at
 * construction; the screen object is held as the target. onChanged reads the case and casts both
 * the target and the emitted value to the types that case expects. The handler then updates views,
 * shows a dialog or error message, starts camera or search work, or forwards the value. Most view
 * updates go through the target's binding and do nothing when the binding or view is null, so a
 * change that arrives after the view is gone is dropped. The last two cases pass an ApiException
 * to a callback or run queued commands against a NavController.
 */
package app.clicklistener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.api.exception.ApiException;
import com.zenrador.fismobile.fragment.cards.CardsFragment;
import com.zenrador.fismobile.fragment.care.SearchFormFragment;
import com.zenrador.fismobile.fragment.dependent.DependentDetailsFragment;
import com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment;
import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorEditConditionFragment;
import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorFragment;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.fragment.ila.ProductsScanBarCodeFragment;
import com.zenrador.fismobile.fragment.medicinecabinet.PharmacyNameSearchFragment;
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment;
import com.zenrador.fismobile.fragment.opportunities.OpportunitiesFragment;
import com.zenrador.fismobile.fragment.pharmacy.PharmacySearchFragment;
import com.zenrador.fismobile.fragment.profile.EditDependentFragment;
import com.zenrador.fismobile.fragment.profile.PersonalInfoFragment;
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment;
import com.zenrador.fismobile.fragment.statement.StatementDeliveryFragment;
import com.zenrador.fismobile.fragment.taxforms.TaxFormDeliveryFragment;
import com.zenrador.fismobile.fragment.taxforms.TaxFormsFragment;
import com.zenrador.fismobile.fragment.transactions.TransactionsFragment;
import com.zenrador.fismobile.repository.model.condition.DependentCondition;
import com.zenrador.fismobile.repository.model.condition.VendorCondition;
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant;
import com.zenrador.fismobile.repository.model.opportunity.Opportunity;
import com.zenrador.fismobile.repository.model.profile.Dependent;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.view.UserAlertsCountView;
import com.igoe.fismobile.R;

import app.analytics.AnalyticsEventType;
import app.analytics.AnalyticsEvents;
import app.analytics.ConditionsParams;
import app.analytics.AnalyticsTracker;

import binding.FragmentFundingCalculatorEditConditionBinding;
import app.binding.FragmentHomeBinding;
import app.binding.FragmentNotificationCenterBinding;
import app.binding.FragmentOpportunitiesBinding;
import app.binding.FragmentTransactionsBinding;
import app.binding.HomeContentBinding;
import binding.HomeToolbarBinding;
import app.binding.RecyclerBinding;

import bundles.BundleBuilder;

import app.viewmodel.cards.CardItemViewModel;

import cards.ActivateCardCallback;

import dependents.DependentRefreshAction;

import dialog.DialogHelper;

import app.welrovo.SetGroups;
import app.welrovo.TransactionAdapter;
import filterbar.ApplyFiltersAction;
import filterbar.FiltersBar;

import filters.FilterDialog;
import filter.FilterGroup;
import filters.FilterListView;

import app.renrolin.VendorConditionAdapter;
import fundingcalculator.OnProfileError;
import fundingcalculator.OnProfileLoaded;
import fundingcalculator.OnProfileLoading;

import fundingcalculatormodel.FundingCalculation;
import app.jalletec.FundingCalculatorEditConditionsViewModel;
import app.jalletec.SubmitConditionsContinuation;

import list.RecyclerListFragment;

import androidx.navigation.NavController;

import app.notifications.NotificationCenterViewModel;

import app.opportunities.ui.OpportunityAdapter;

import pharmacy.PharmacyNameSearchViewModel;
import pharmacy.SearchPharmaciesJob;
import app.pharmacy.PharmacySearchKt;

import app.profile.DependentEditorViewModel2;
import app.profile.ProfileViewModel;

import app.viewmodel.user.UserAwareLoadableRequest;

import viewmodel.accountactivity.FilterState;

import util.FeatureFlags;
import app.util2.LoadableRequest;
import app.util2.ViewUtils;
import app.util2.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * LiveData observer shared by several screens; {@code caseIndex} selects the handler
 * and {@code target} is the object the handler works on.
 */
public final class CallbackObserver implements Observer {
    /**
     * Fixed at construction. Each case casts the target to one specific type, so a wrong pairing
     * of case and target throws ClassCastException on the first change, not when the observer is
     * built.
     */
    public final int caseIndex;
    /**
     * Held for the observer's whole life and used on every change. The observer does not release
     * it when a view is destroyed.
     */
    public final Object target;

    public CallbackObserver(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.caseIndex;
        Object obj3 = this.target;
        // Any index outside 0 to 21 falls through to the default branch, which expects a
        // NavController target.
        switch (i) {
            case 0: {
                BaseFragment baseActivity = (BaseFragment) obj3;
                String message = (String) obj;
                // The emitted string is shown unchanged as the error text.
                baseActivity.showErrorMessage(message);
                return;
            }
            case 1: {
                RecyclerListFragment listFragment = (RecyclerListFragment) obj3;
                // The value is unboxed below, so this case expects a non-null Boolean.
                Boolean bool = (Boolean) obj;
                TextView emptyText = null;
                RecyclerBinding recyclerBinding = listFragment.binding;
                if (recyclerBinding != null) {
                    emptyText = recyclerBinding.emptyText;
                }
                if (emptyText != null) {
                    // 0 and 8 are View.VISIBLE and View.GONE, so true shows the empty-list text
                    // and false removes it from the layout.
                    emptyText.setVisibility(bool.booleanValue() ? 0 : 8);
                }
                return;
            }
            case 2: {
                CardsFragment cardsFragment = (CardsFragment) obj3;
                CardItemViewModel cardItemViewModel = (CardItemViewModel) obj;
                // The dialog offers Later and Activate buttons. The callback holds both the
                // fragment and the emitted card so it can act on the card once a button is
                // pressed.
                DialogHelper.showDialog(cardsFragment, R.string.card_activate_card, null, new int[]{R.string.later, R.string.activate}, false, new ActivateCardCallback(cardsFragment, cardItemViewModel));
                return;
            }
            case 3: {
                SearchFormFragment searchFormFragment = (SearchFormFragment) obj3;
                Pair pair = (Pair) obj;
                // A null pair clears the selected option. Otherwise the option is the pair's first
                // value, cast to String.
                searchFormFragment.getViewModel().getDistance().set(pair != null ? (String) pair.getFirst() : null);
                return;
            }
            case 4: {
                DependentDetailsFragment dependentDetailsFragment = (DependentDetailsFragment) obj3;
                String str3 = (String) obj;
                // The observed string goes to DependentRefreshAction together with the fragment.
                DialogHelper.showDialog(dependentDetailsFragment, null, R.string.add_dependents_issue_card_confirmation, new int[]{R.string.cancel, R.string.yes}, false, new DependentRefreshAction(dependentDetailsFragment, str3));
                return;
            }
            case 5: {
                CheckEligibilityFragment checkEligibilityFragment = (CheckEligibilityFragment) obj3;
                // The emitted value is ignored; any change starts the camera.
                checkEligibilityFragment.startCamera();
                return;
            }
            case 6: {
                FundingCalculatorEditConditionFragment fragment = (FundingCalculatorEditConditionFragment) obj3;
                FragmentFundingCalculatorEditConditionBinding binding = fragment.binding;
                RecyclerView conditionsList;
                RecyclerView.Adapter adapter;
                // The adapter is looked up through the binding on each change. A missing binding,
                // list or adapter skips the whole step, including the analytics event and the
                // submit.
                if (binding != null && (conditionsList = (RecyclerView) binding.conditionsList) != null) {
                    adapter = conditionsList.getAdapter();
                } else {
                    adapter = null;
                }
                VendorConditionAdapter conditionsAdapter = (VendorConditionAdapter) adapter;
                if (conditionsAdapter != null) {
                    // Works from the adapter's own view model, so the selection is the one
                    // currently shown in the list.
                    ObservableField<Set<VendorCondition>> selectedConditions = conditionsAdapter.viewModel.selectedConditions;
                    if (selectedConditions != null) {
                        Set<VendorCondition> set = selectedConditions.get();
                        List emptyList = EmptyList.INSTANCE;
                        List vendorConditions;
                        // A null selection becomes an empty list, so the event and the submit
                        // still run with no conditions.
                        if (set != null) {
                            vendorConditions = CollectionsKt.toList(set);
                        } else {
                            vendorConditions = emptyList;
                        }
                        AnalyticsTracker tracker = ViewExtensionsKt.getBaseActivity(fragment).getPermissionViewModel();
                        AnalyticsEventType event = AnalyticsEvents.FUNDING_CALCULATOR_CONDITIONS;
                        Iterable iterable = (Iterable) vendorConditions;
                        // Sized to the selection, or to 10 when the iterable's size is unknown. It
                        // holds one display name per selected condition, in set order.
                        ArrayList displayNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (VendorCondition condition : (Iterable<VendorCondition>) iterable) {
                            displayNames.add(condition.getDisplayName());
                        }
                        // The analytics event is logged before the submit starts, so it is
                        // recorded even if the submit later fails.
                        tracker.logEvent(event, new ConditionsParams(displayNames, 0));
                        FundingCalculatorEditConditionsViewModel viewModel = fragment.getViewModel();
                        // Defaults to an empty list when there is no calculation yet or it has no
                        // dependent conditions. Example: calculation null gives an empty list, and
                        // only the vendor conditions are sent.
                        List dependentConditions = emptyList;
                        FundingCalculation calculation = fragment.getCalculatorViewModel().getCalculation();
                        if (calculation != null) {
                            List<DependentCondition> conditions = calculation.dependentConditions;
                            if (conditions != null) {
                                dependentConditions = conditions;
                            }
                        }
                        kotlinx.coroutines.CoroutineScope scope = androidx.biometric.y_2.g(viewModel);
                        SubmitConditionsContinuation block = new SubmitConditionsContinuation(viewModel, dependentConditions, vendorConditions);
                        // Both condition lists go to the submit job, which runs in the view
                        // model's scope through jobRunner's user-aware loader.
                        viewModel.jobRunner.loadInScopeWithUser(scope, block);
                    }
                }
                return;
            }
            case 7: {
                FundingCalculatorFragment fundingCalculatorFragment = (FundingCalculatorFragment) obj3;
                // Read twice through the same Lazy, so both calls act on a single ProfileViewModel
                // instance.
                Lazy lazy = fundingCalculatorFragment.profileViewModel;
                ((ProfileViewModel) lazy.getValue()).loadEmployee();
                UserAwareLoadableRequest<ProfileUser> profileState = ((ProfileViewModel) lazy.getValue()).getProfileState();
                LifecycleOwner viewLifecycleOwner = fundingCalculatorFragment.getViewLifecycleOwner();
                OnProfileError onProfileError = new OnProfileError(ViewExtensionsKt.getBaseActivity(fundingCalculatorFragment));
                // Bound to the view lifecycle, so the callbacks stop when the fragment's view is
                // destroyed. Errors are shown through the base activity, not the fragment.
                profileState.observe(viewLifecycleOwner, new OnProfileLoaded(fundingCalculatorFragment), onProfileError, new OnProfileLoading(fundingCalculatorFragment), null);
                return;
            }
            case 8: {
                HomeFragment homeFragment = (HomeFragment) obj3;
                NotificationCenterViewModel.NotificationCenterData notificationCenterData = (NotificationCenterViewModel.NotificationCenterData) obj;
                // Stays 0 when no data arrives, so every display below shows zero.
                int count = 0;
                if (notificationCenterData != null) {
                    count = notificationCenterData.getNotificationCount();
                    // the badge shows at most three digits
                    if (count > 999) {
                        // Example: 1234 unread becomes 999 on the toolbar badge, the home count
                        // and the descriptive text alike.
                        count = 999;
                    }
                }
                FragmentHomeBinding fragmentHomeBinding = homeFragment.binding;
                if (fragmentHomeBinding != null) {
                    HomeToolbarBinding toolbar = fragmentHomeBinding.toolbar;
                    if (toolbar != null) {
                        UserAlertsCountView userAlertsCountView = (UserAlertsCountView) toolbar.alertsCount;
                        if (userAlertsCountView != null) {
                            // The same clamped count feeds all three views so they never disagree.
                            userAlertsCountView.setCount(count);
                        }
                    }
                }
                FragmentHomeBinding fragmentHomeBinding2 = homeFragment.binding;
                HomeContentBinding homeContentBinding;
                TextView textView2;
                if (fragmentHomeBinding2 != null && (homeContentBinding = fragmentHomeBinding2.content) != null) {
                    textView2 = homeContentBinding.notificationsCount;
                } else {
                    textView2 = null;
                }
                if (textView2 != null) {
                    textView2.setText(String.valueOf(count));
                }
                FragmentHomeBinding fragmentHomeBinding3 = homeFragment.binding;
                HomeContentBinding homeContentBinding2;
                TextView textView;
                if (fragmentHomeBinding3 != null && (homeContentBinding2 = fragmentHomeBinding3.content) != null) {
                    textView = homeContentBinding2.notificationsText;
                } else {
                    textView = null;
                }
                if (textView != null) {
                    String text = null;
                    Context context = homeFragment.getContext();
                    if (context != null) {
                        // The text is built only while the fragment is attached to a context.
                        // Otherwise the label is set to null, which clears it.
                        text = ViewUtils.getNotificationPartText(context, count);
                    }
                    textView.setText(text);
                }
                return;
            }
            case 9: {
                ProductsScanBarCodeFragment productsScanBarCodeFragment = (ProductsScanBarCodeFragment) obj3;
                // The emitted value is ignored; any change starts the scanner camera.
                productsScanBarCodeFragment.startCamera();
                return;
            }
            case 10: {
                PharmacyNameSearchFragment pharmacyNameSearchFragment = (PharmacyNameSearchFragment) obj3;
                Pair pair = (Pair) obj;
                // Whatever else happens, the selected radius shown in the form is updated first.
                pharmacyNameSearchFragment.getViewModel().selectedRadius.set(pair != null ? (String) pair.getFirst() : null);
                DrugParticipant drugParticipant = pharmacyNameSearchFragment.getViewModel().participant.get();
                // With no participant, only the displayed radius changes and no search runs.
                if (drugParticipant != null) {
                    // radius used when nothing is selected
                    int newRadius = 10;
                    if (pair != null) {
                        String str4 = (String) pair.getFirst();
                        if (str4 != null) {
                            // The pair's first value must be a decimal integer string, because
                            // parseInt throws otherwise. Example: ("25", label) gives 25.
                            newRadius = Integer.parseInt(str4);
                        }
                    }
                    Integer radius = drugParticipant.getRadius();
                    // A search runs only when the radius really changes. Example: the participant
                    // already at 25 and 25 selected again does nothing, while an unset radius
                    // always triggers one.
                    if (radius == null || newRadius != radius.intValue()) {
                        // The new radius is stored on the participant before the job starts, so
                        // the search uses it.
                        drugParticipant.setRadius(newRadius);
                        PharmacyNameSearchViewModel viewModel = pharmacyNameSearchFragment.getViewModel();
                        kotlinx.coroutines.CoroutineScope scope = androidx.biometric.y_2.g(viewModel);
                        SearchPharmaciesJob job = new SearchPharmaciesJob(viewModel, null);
                        viewModel.jobRunner.loadInScopeWithUser(scope, job);
                    }
                }
                return;
            }
            case 11: {
                NotificationCenterFragment notificationCenterFragment = (NotificationCenterFragment) obj3;
                NotificationCenterViewModel.NotificationCenterData notificationCenterData2 = (NotificationCenterViewModel.NotificationCenterData) obj;
                FragmentNotificationCenterBinding fragmentNotificationCenterBinding = notificationCenterFragment.binding;
                View view;
                TextView textView3;
                // The counter view is found inside the toolbar's root, and any missing link leaves
                // it null so nothing is set.
                if (fragmentNotificationCenterBinding != null && fragmentNotificationCenterBinding.toolbar != null && (view = fragmentNotificationCenterBinding.toolbar.getRoot()) != null) {
                    textView3 = (TextView) view.findViewById(R.id.notifications_number);
                } else {
                    textView3 = null;
                }
                Integer notificationCount;
                if (notificationCenterData2 != null) {
                    notificationCount = notificationCenterData2.getNotificationCount();
                } else {
                    notificationCount = null;
                }
                Integer totalCount;
                if (notificationCenterData2 != null) {
                    int size = notificationCenterData2.getMessages().size();
                    // Example: 3 messages and 2 opportunities give a combined count of 5.
                    totalCount = notificationCenterData2.getOpportunities().size() + size;
                } else {
                    totalCount = null;
                }
                int shownCount = 0;
                // The flag picks which number the counter shows: the service's notification count
                // or the combined messages-plus-opportunities total. Null data shows 0 either way.
                if (!FeatureFlags.useCombinedCount()) {
                    if (textView3 != null) {
                        if (notificationCount != null) {
                            shownCount = notificationCount;
                        }
                        textView3.setText(String.valueOf(shownCount));
                    }
                } else if (textView3 != null) {
                    if (totalCount != null) {
                        shownCount = totalCount;
                    }
                    textView3.setText(String.valueOf(shownCount));
                }
                FragmentNotificationCenterBinding fragmentNotificationCenterBinding2 = notificationCenterFragment.binding;
                View view2;
                TextView textView4;
                if (fragmentNotificationCenterBinding2 != null && fragmentNotificationCenterBinding2.toolbar != null && (view2 = fragmentNotificationCenterBinding2.toolbar.getRoot()) != null) {
                    textView4 = (TextView) view2.findViewById(R.id.notifications_text);
                } else {
                    textView4 = null;
                }
                if (textView4 != null) {
                    String text = null;
                    Context context2 = notificationCenterFragment.getContext();
                    // The descriptive text always uses the service's notification count, even when
                    // the counter shows the combined total. Null data leaves the text cleared.
                    if (context2 != null && notificationCount != null) {
                        text = ViewUtils.getNotificationPartText(context2, notificationCount.intValue());
                    }
                    textView4.setText(text);
                }
                return;
            }
            case 12: {
                OpportunitiesFragment opportunitiesFragment = (OpportunitiesFragment) obj3;
                NotificationCenterViewModel.NotificationCenterData notificationCenterData3 = (NotificationCenterViewModel.NotificationCenterData) obj;
                // The emitted data is read without a null check, so this case expects non-null
                // data.
                List<Opportunity> list2 = notificationCenterData3.getOpportunities();
                FragmentOpportunitiesBinding opportunitiesBinding = opportunitiesFragment.binding;
                RecyclerView recyclerView;
                RecyclerView.Adapter adapter2;
                if (opportunitiesBinding != null && (recyclerView = opportunitiesBinding.opportunitiesList) != null) {
                    adapter2 = recyclerView.getAdapter();
                } else {
                    adapter2 = null;
                }
                // Only an OpportunityAdapter is refreshed. It is given the observed list itself
                // and redraws all rows.
                if (adapter2 instanceof OpportunityAdapter) {
                    OpportunityAdapter opportunitiesAdapter = (OpportunityAdapter) adapter2;
                    opportunitiesAdapter.opportunities = list2;
                    opportunitiesAdapter.notifyDataSetChanged();
                }
                ViewGroup group;
                // An empty list makes the empty layout visible, otherwise the list is made
                // visible. The other view is hidden.
                if (list2.isEmpty()) {
                    FragmentOpportunitiesBinding opportunitiesBinding2 = opportunitiesFragment.binding;
                    if (opportunitiesBinding2 != null) {
                        group = opportunitiesBinding2.emptyLayout;
                        if (group != null) {
                            ViewExtensionsKt.setVisible(group);
                        }
                        if (opportunitiesBinding2.opportunitiesList != null) {
                            opportunitiesBinding2.opportunitiesList.setVisibility(View.GONE);
                        }
                    }
                } else {
                    FragmentOpportunitiesBinding opportunitiesBinding3 = opportunitiesFragment.binding;
                    if (opportunitiesBinding3 != null) {
                        group = opportunitiesBinding3.opportunitiesList;
                        if (group != null) {
                            ViewExtensionsKt.setVisible(group);
                        }
                        if (opportunitiesBinding3.emptyLayout != null) {
                            opportunitiesBinding3.emptyLayout.setVisibility(View.GONE);
                        }
                    }
                }
                // The counter shows the number of opportunities in the emitted list and is made
                // visible even when that number is 0.
                View counterView = opportunitiesFragment.getCounterView();
                TextView textView5 = counterView != null ? (TextView) counterView.findViewById(R.id.opportunities_number) : null;
                if (textView5 != null) {
                    textView5.setText(String.valueOf(list2.size()));
                }
                View counterView2 = opportunitiesFragment.getCounterView();
                if (counterView2 != null) {
                    ViewExtensionsKt.setVisible(counterView2);
                }
                return;
            }
            case 13: {
                PharmacySearchFragment pharmacySearchFragment = (PharmacySearchFragment) obj3;
                Pair pair = (Pair) obj;
                // Unlike the name-search case, the search runs on every change, even when the same
                // radius is chosen again.
                pharmacySearchFragment.getPharmacyViewModel().radius.set(pair != null ? (String) pair.getFirst() : null);
                PharmacySearchKt.search(pharmacySearchFragment.getPharmacyViewModel(), pharmacySearchFragment);
                return;
            }
            case 14: {
                EditDependentFragment editDependentFragment = (EditDependentFragment) obj3;
                Pair pair = (Pair) obj;
                // A null pair leaves the shipping state unchanged.
                if (pair != null) {
                    DependentEditorViewModel2.DependentFields dependentFields = editDependentFragment.getViewModel().fields;
                    String str5 = (String) pair.getFirst();
                    dependentFields.shippingState = str5;
                    // The property-change notification makes bound views pick up the new shipping
                    // state.
                    dependentFields.notifyPropertyChanged(77);
                }
                return;
            }
            case 15: {
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) obj3;
                Dependent dependent = (Dependent) obj;
                // The dependent is passed under the key "dependent", and navigation goes through
                // the base activity's navigateIfNew helper.
                BaseFragment.Companion.navigateIfNew(ViewExtensionsKt.getBaseActivity(personalInfoFragment), R.id.dependent_details, BundleBuilder.bundleOf(new Pair[]{new Pair<>("dependent", dependent)}), true, null);
                return;
            }
            case 16: {
                ProviderSearchResultsFragment providerSearchResultsFragment = (ProviderSearchResultsFragment) obj3;
                String str6 = (String) obj;
                // Null values and a filter equal to the current one are ignored, so repeats do not
                // start a new search.
                if (str6 != null) {
                    if (!Intrinsics.areEqual(str6, providerSearchResultsFragment.getViewModel().selectedFilter.get())) {
                        // "-1" stands for the default filter
                        providerSearchResultsFragment.getViewModel().selectedFilter.set(Intrinsics.areEqual(str6, "-1") ? providerSearchResultsFragment.getViewModel().defaultFilter.get() : str6);
                        // The search runs after the filter is stored, so it uses the new filter.
                        providerSearchResultsFragment.getViewModel().search();
                    }
                }
                return;
            }
            case 17: {
                StatementDeliveryFragment statementDeliveryFragment = (StatementDeliveryFragment) obj3;
                BaseFragment<?> baseActivity = ViewExtensionsKt.getBaseActivity(statementDeliveryFragment);
                // The emitted value is ignored; any change shows the fixed statement delivery
                // error.
                String string = statementDeliveryFragment.getString(R.string.statement_delivery_error);
                baseActivity.showErrorMessage(string);
                return;
            }
            case 18: {
                TaxFormDeliveryFragment taxFormDeliveryFragment = (TaxFormDeliveryFragment) obj3;
                BaseFragment<?> baseActivity2 = ViewExtensionsKt.getBaseActivity(taxFormDeliveryFragment);
                // The emitted value is ignored; any change shows the fixed tax form delivery
                // error.
                String string2 = taxFormDeliveryFragment.getString(R.string.tax_form_delivery_error);
                baseActivity2.showErrorMessage(string2);
                return;
            }
            case 19: {
                TaxFormsFragment taxFormsFragment = (TaxFormsFragment) obj3;
                // Only a flag is set here; nothing on screen changes in this handler.
                taxFormsFragment.deliveryUpdated = Boolean.TRUE;
                return;
            }
            case 20: {
                TransactionsFragment transactionsFragment = (TransactionsFragment) obj3;
                FilterState filterState = (FilterState) obj;
                FilterDialog filterDialog = transactionsFragment.filterDialog;
                if (filterDialog != null) {
                    List<FilterGroup> list3 = filterState.items;
                    // The filter dialog, if it exists, receives every group, selected or not, so
                    // it can show every option.
                    filterDialog.filterGroups = list3;
                    FilterListView filterListView = filterDialog.filterListView;
                    if (filterListView != null) {
                        filterListView.setItems(list3);
                    }
                }
                FiltersBar filtersBar = transactionsFragment.getFiltersBar();
                Iterable<FilterGroup> groups = (Iterable) filterState.items;
                ArrayList appliedGroups = new ArrayList<>();
                // Only groups with at least one selected option count as applied. These go to the
                // filter bar and the transaction list.
                for (FilterGroup group : groups) {
                    if (group.hasSelectedOptions()) {
                        appliedGroups.add(group);
                    }
                }
                if (filtersBar != null) {
                    filtersBar.update(new ApplyFiltersAction(filtersBar, appliedGroups));
                }
                // The list keeps the transactions that the applied groups let through.
                TransactionAdapter transactionAdapter = transactionsFragment.transactionAdapter();
                if (transactionAdapter != null) {
                    transactionAdapter.updateItems(new SetGroups(transactionAdapter, appliedGroups));
                }
                FragmentTransactionsBinding transactionsBinding = transactionsFragment.binding;
                if (transactionsBinding != null) {
                    RecyclerView recyclerView2 = (RecyclerView) transactionsBinding.transactionsList;
                    if (recyclerView2 != null) {
                        // Jumps to the top so the filtered list is seen from its first item.
                        recyclerView2.scrollToPosition(0);
                    }
                }
                return;
            }
            case 21:
                ((Function1) obj3).invoke((ApiException) obj);
                return;
            default: {
                // Default case for every other index: the target is a NavController and the value
                // is a list of commands.
                NavController controller = (NavController) obj3;
                List list4 = (List) obj;
                // run the queued commands against the controller, then drop them
                for (Function1 command : (List<Function1>) list4) {
                    command.invoke(controller);
                }
                // Clearing the list after running it means each command runs once. The list must
                // be mutable, and a command that throws stops the loop before the clear.
                list4.clear();
                return;
            }
        }
    }
}
