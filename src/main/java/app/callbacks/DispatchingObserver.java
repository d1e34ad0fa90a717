/*
 * Serves as one LiveData Observer class whose kind, fixed at construction, picks one of fifteen
 * handlers (0 to 14), plus a default for every other value. Each handler casts target to the type
 * its kind expects and the emitted value to its payload type, so a kind paired with the wrong
 * target or LiveData fails with ClassCastException on the first change. Most handlers update a
 * screen from the value: a spinner, a filtered list, a card reissue, a contribution flow, search
 * error text, notification lists, scrolling to a profile error, or a tax form selection. Kinds 5,
 * 12 and 13 ignore the value and act on target alone. Kind 0 and the default pass the value
 * straight through to target.
 */
package app.callbacks;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountUtilsKt;
import accountactivity.list.AccountActivityAdapter;
import accountactivity.list.AccountActivityFragment;
import databinding.FragmentAccountActivityBinding;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import kotlin.Pair;
import app.clicklistener.BaseFragment;
import bindings.AccountActivityBinding;
import app.binding.EditProfileBinding;
import app.binding.FieldBinding;
import app.binding.FragmentNotificationCenterBinding;
import app.viewmodel.cards.CardItemViewModel;
import app.viewmodel.cards.CardsViewModel;
import app.viewmodel.cards.IssueNewCardLambda;
import collections.CollectionUtils;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.account.AccountMenuFragment;
import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorFragment;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.fragment.ila.FindStoreFragment;
import com.zenrador.fismobile.fragment.impersonation.ImpersonationFragment;
import com.zenrador.fismobile.fragment.medicinecabinet.MedicineCabinetFragment;
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment;
import com.zenrador.fismobile.fragment.profile.EditProfileFragment;
import com.zenrador.fismobile.fragment.statement.StatementDeliveryConfirmation;
import com.zenrador.fismobile.fragment.taxforms.TaxFormDeliveryConfirmation;
import com.zenrador.fismobile.fragment.taxforms.TaxFormsFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.cards.CardDetails;
import com.zenrador.fismobile.repository.model.communications.CommunicationItem;
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant;
import com.zenrador.fismobile.repository.model.impersonation.EmployeeSearchType;
import com.zenrador.fismobile.repository.model.opportunity.Opportunity;
import com.zenrador.fismobile.view.UserAlertsCountView;
import com.igoe.fismobile.R;

import app.util2.ViewExtensionsKt;
import filter.FilterGroup;
import viewmodel.accountactivity.FilterState;
import functions.ValueCallback;
import jalletec.JalleTecState;
import app.ui.LiveDataObserver;
import medicinecabinet.MedicineCabinetViewModel;
import medicinecabinet.ReloadDrugsTask;
import notifications.NotificationsAdapter;
import app.notifications.NotificationCenterViewModel;
import app.profile.ProfileError;
import text.StringUtils;
import app.util.MessageDialogsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DispatchingObserver implements Observer<Object>
{
    /**
     * Selects the handler in onChanged; any value outside 0 to 14, negative ones included, reaches
     * the default branch.
     */
    public final int kind;
    /**
     * The object the selected handler acts on; its required type depends entirely on kind.
     */
    public final Object target;
    
    public DispatchingObserver(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onChanged(final Object o) {
        final Object target = this.target;
        switch (this.kind) {
            // Passes the value unchanged to a Relay.Receiver.
            case 0: {
                ((Relay.Receiver)target).receive(o);
                return;
            }
            case 1: {
                // A new NotificationCountObserver is built for every emission and dropped
                // afterwards, so no counter state survives between changes.
                new NotificationCountObserver((ActivityMain)target).onChanged((NotificationCenterViewModel.NotificationCenterData)o);
                return;
            }
            case 2: {
                final AccountMenuFragment accountMenuFragment = (AccountMenuFragment)target;
                // The flag is unboxed on the next line, so this LiveData must never emit null.
                final Boolean loading = (Boolean)o;
                final boolean booleanValue = loading;
                // The spinner belongs to the hosting base activity, not to the fragment, so it
                // covers the whole screen.
                final BaseFragment<?> baseActivity = ViewExtensionsKt.requireBaseActivity(accountMenuFragment);
                if (booleanValue) {
                    baseActivity.showSpinner();
                }
                else {
                    baseActivity.hideSpinner();
                }
                return;
            }
            case 3: {
                final AccountActivityFragment accountListFragment = (AccountActivityFragment)target;
                final FilterState filterState = (FilterState)o;
                // The view model keeps the groups and places the rows they let through; the
                // fragment's filter dialog reads its groups from the same view model.
                final List<FilterGroup> groups = filterState.items;
                accountListFragment.getActivityViewModel().placeItems(groups);
                // The chosen action sets the adapter's selection mode and redraws its rows.
                accountListFragment.setSelectedAction(filterState.action);
                // After each filter change the list jumps back to its first row; with no binding
                // or no list, only the scroll is skipped and the filtering above has already run.
                final FragmentAccountActivityBinding binding = accountListFragment.getBinding();
                if (binding != null) {
                    final RecyclerView list = binding.activityList;
                    if (list != null) {
                        list.scrollToPosition(0);
                    }
                }
                return;
            }
            case 4: {
                final CardsViewModel cardsViewModel = (CardsViewModel)target;
                final CardItemViewModel cardItemViewModel = (CardItemViewModel)o;
                final CardDetails cardDetails = cardItemViewModel.cardDetails;
                // Only a card with a dependent id starts a reissue; null card details or a null id
                // end the handler with no effect.
                final String dependentId = (cardDetails != null) ? cardDetails.getDependentId() : null;
                if (dependentId != null) {
                    final kotlinx.coroutines.CoroutineScope scope = androidx.biometric.y_2.g(cardsViewModel);
                    final IssueNewCardLambda task = new IssueNewCardLambda(cardsViewModel, dependentId);
                    // The reissue task runs through the view model's issue-result loader in the
                    // scope from the line above, so its result comes back through that loader.
                    cardsViewModel.getIssueResult().loadInScopeWithUser(scope, task);
                }
                return;
            }
            case 5: {
                final FundingCalculatorFragment fundingCalculatorFragment = (FundingCalculatorFragment)target;
                // The state is read from the view model, not from the emitted value, which this
                // kind ignores.
                final JalleTecState jalleTecState = fundingCalculatorFragment.getViewModel().getState();
                List<Account> list;
                if (jalleTecState != null) {
                    list = jalleTecState.accounts;
                }
                else {
                    list = null;
                }
                // Becomes true as soon as any account has at least one active external bank
                // account. For accounts [A with none, B with one], the loop stops at B with true.
                boolean hasBankAccount = false;
                if (list != null) {
                    for (final Account account : list) {
                        if (!AccountUtilsKt.getActiveExternalBankAccounts(account).isEmpty()) {
                            hasBankAccount = true;
                            break;
                        }
                    }
                }
                // A null state, a null account list, or no active bank account all show the
                // "withdrawal account required" dialog instead of starting the contribution flow.
                if (!hasBankAccount) {
                    MessageDialogsKt.showMessageDialog(fundingCalculatorFragment, fundingCalculatorFragment.getString(R.string.contribution_make_contribution_withdrawal_account_required_description), null);
                }
                else {
                    // The event is logged before navigating, so it is recorded even when
                    // navigateUnlessCurrent does not move.
                    AnalyticsTracker.logEvent(ViewExtensionsKt.requireBaseActivity(fundingCalculatorFragment).getPermissionViewModel(), AnalyticsEvents.MAKE_CONTRIBUTION);
                    ViewExtensionsKt.navigateUnlessCurrent(fundingCalculatorFragment, R.id.make_contribution_graph, null, null);
                }
                return;
            }
            case 6: {
                final HomeFragment homeFragment = (HomeFragment)target;
                final NotificationCenterViewModel.NotificationCenterData notificationCenterData = (NotificationCenterViewModel.NotificationCenterData)o;
                // Captures this emission's notification data in a new observer, so each emission
                // replaces the previous observer.
                final LiveDataObserver observer = new LiveDataObserver(notificationCenterData, 2, homeFragment);
                // All observers tied to the view lifecycle owner are removed from the balance
                // alert LiveData before the new one is added. Without this, every notification
                // emission would stack another observer holding older data.
                homeFragment.getBalanceAlertLiveData().removeObservers(homeFragment.getViewLifecycleOwner());
                homeFragment.getBalanceAlertLiveData().observe(homeFragment.getViewLifecycleOwner(), observer);
                return;
            }
            case 7: {
                final FindStoreFragment findStoreFragment = (FindStoreFragment)target;
                final Pair bundleArgument = (Pair)o;
                // Only the pair's second element is used, as the distance string; a null pair
                // clears the distance to null.
                findStoreFragment.getViewModel().distance.set((bundleArgument != null) ? (String)bundleArgument.getSecond() : null);
                return;
            }
            case 8: {
                final ImpersonationFragment impersonationFragment = (ImpersonationFragment)target;
                final Boolean isValid = (Boolean)o;
                final String searchText = impersonationFragment.getViewModel().searchQuery.get();
                // An error appears only when the trimmed query is non-empty and the value is
                // false. Because of &&, isValid is unboxed only for a non-empty query. A blank
                // query always hides the error, whatever the validity.
                if (StringUtils.trim((searchText == null) ? "" : searchText).toString().length() > 0 && !isValid) {
                    // The search type id picks the message. For example, the PHONE_NUMBER id gives
                    // the invalid-phone text. A null or unmatched type falls back to
                    // R.string.empty.
                    final Integer searchType = impersonationFragment.getViewModel().searchType.get();
                    int messageId;
                    if (searchType != null && searchType.intValue() == EmployeeSearchType.EMAIL_ADDRESS.getId()) {
                        messageId = R.string.impersonation_invalid_email_address;
                    }
                    else if (searchType != null && searchType.intValue() == EmployeeSearchType.PHONE_NUMBER.getId()) {
                        messageId = R.string.impersonation_invalid_phone_number;
                    }
                    else if (searchType != null && searchType.intValue() == EmployeeSearchType.MOBILE_NUMBER.getId()) {
                        messageId = R.string.impersonation_invalid_mobile_number;
                    }
                    else if (searchType != null && searchType.intValue() == EmployeeSearchType.SOCIAL_SECURITY_NUMBER.getId()) {
                        messageId = R.string.impersonation_invalid_ssn_number;
                    }
                    else {
                        messageId = R.string.empty;
                    }
                    // The text is set before the view is made visible; each step skips itself when
                    // the binding or its view is missing.
                    final String string = impersonationFragment.getString(messageId);
                    final FieldBinding binding = impersonationFragment.binding;
                    TextView errorText = null;
                    if (binding != null) {
                        errorText = binding.emptyView;
                    }
                    if (errorText != null) {
                        errorText.setText(string);
                    }
                    final FieldBinding binding2 = impersonationFragment.binding;
                    if (binding2 != null) {
                        final TextView errorText2 = binding2.emptyView;
                        if (errorText2 != null) {
                            ViewExtensionsKt.setVisible(errorText2);
                        }
                    }
                }
                else {
                    // A valid result or a blank query hides the error view instead of clearing its
                    // text.
                    final FieldBinding binding = impersonationFragment.binding;
                    if (binding != null) {
                        final TextView errorText = binding.emptyView;
                        if (errorText != null) {
                            ViewExtensionsKt.hide(errorText);
                        }
                    }
                }
                return;
            }
            case 9: {
                final MedicineCabinetFragment medicineCabinetFragment = (MedicineCabinetFragment)target;
                final Pair bundleArgument = (Pair)o;
                // The radius is stored as the raw string, or null, before the participant is
                // checked, so the view model holds it even with no participant.
                medicineCabinetFragment.getViewModel().radius.set((bundleArgument != null) ? (String)bundleArgument.getSecond() : null);
                final DrugParticipant participant = medicineCabinetFragment.getViewModel().participant.get();
                // With no participant, the handler stops after storing the radius string and no
                // drug reload happens.
                if (participant != null) {
                    String radiusText;
                    int radius;
                    // A missing pair or a null second element uses the default of 10. A
                    // non-numeric string makes parseInt throw NumberFormatException. For example,
                    // "25" gives 25.
                    if (bundleArgument != null && (radiusText = (String)bundleArgument.getSecond()) != null) {
                        radius = Integer.parseInt(radiusText);
                    }
                    else {
                        radius = 10;
                    }
                    final Integer currentRadius = participant.getRadius();
                    // Drugs reload only when the radius changes or was never set. If the
                    // participant already has 10 and the new radius is 10, nothing reloads.
                    if (currentRadius == null || radius != currentRadius.intValue()) {
                        participant.setRadius(radius);
                        final MedicineCabinetViewModel viewModel = medicineCabinetFragment.getViewModel();
                        final kotlinx.coroutines.CoroutineScope scope = androidx.biometric.y_2.g(viewModel);
                        final ReloadDrugsTask task = new ReloadDrugsTask(viewModel);
                        viewModel.drugsLoader.loadInScopeWithUser(scope, task);
                    }
                }
                return;
            }
            case 10: {
                final NotificationCenterFragment notificationCenterFragment = (NotificationCenterFragment)target;
                final NotificationCenterViewModel.NotificationCenterData notificationCenterData = (NotificationCenterViewModel.NotificationCenterData)o;
                final boolean noCommunications = notificationCenterData.getMessages().isEmpty();
                final List<Opportunity> opportunities = notificationCenterData.getOpportunities();
                // The empty state is shown only when there are no messages and also no
                // opportunities; either kind of item alone keeps the list.
                final boolean empty = noCommunications && opportunities.isEmpty();
                final FragmentNotificationCenterBinding binding = notificationCenterFragment.binding;
                final View emptyView = (binding != null) ? binding.emptyView : null;
                if (emptyView != null) {
                    // The empty view and the message list get opposite visibilities, so exactly
                    // one of them shows when both views exist.
                    emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
                }
                final FragmentNotificationCenterBinding binding2 = notificationCenterFragment.binding;
                final View listView = (binding2 != null) ? binding2.rvMsgs : null;
                if (listView != null) {
                    listView.setVisibility(empty ? View.GONE : View.VISIBLE);
                }
                Object adapter = null;
                final FragmentNotificationCenterBinding binding3 = notificationCenterFragment.binding;
                if (binding3 != null) {
                    final RecyclerView list = binding3.rvMsgs;
                    if (list != null) {
                        adapter = list.getAdapter();
                    }
                }
                // The list's adapter must be a NotificationsAdapter, or this cast fails. With
                // no binding or no list, the adapter update is skipped.
                final NotificationsAdapter menuAdapter = (NotificationsAdapter)adapter;
                if (menuAdapter != null) {
                    menuAdapter.setData(notificationCenterData);
                }
                return;
            }
            case 11: {
                final EditProfileFragment editProfileFragment = (EditProfileFragment)target;
                final Collection<?> errors = (Collection<?>)o;
                // Only the first error in the collection moves the screen; the rest are ignored
                // here.
                final ProfileError error = (ProfileError)CollectionUtils.firstOrNull((Iterable)errors);
                // The error's field: 4 to 7 the address fields, 9 to 11 the contact fields; the
                // shipping errors have no field of their own here.
                final int index = (error == null) ? -1 : profileErrorField(error);
                // An index of -1 (no error, or a type with no mapped field) ends the handler, and
                // so do indexes outside 1 to 11.
                if (index < 1 || index > 11) {
                    return;
                }
                final EditProfileBinding binding = editProfileFragment.binding;
                if (binding == null) {
                    return;
                }
                // The binding's scrollView is cast to ScrollView, so it must be one for
                // smoothScrollTo below.
                final ScrollView scrollView = (ScrollView)binding.scrollView;
                if (scrollView == null) {
                    return;
                }
                View field;
                switch (index) {
                    case 1:
                        field = binding.firstNameField;
                        break;
                    case 2:
                        field = binding.lastNameField;
                        break;
                    case 3:
                        field = binding.birthDateField;
                        break;
                    case 4:
                        field = binding.addressField;
                        break;
                    case 5:
                        field = binding.cityField;
                        break;
                    case 6:
                        field = binding.stateField;
                        break;
                    case 7:
                        field = binding.zipField;
                        break;
                    case 8:
                        field = binding.contactSection;
                        break;
                    case 9:
                        field = binding.phoneField;
                        break;
                    case 10:
                        field = binding.mobileField;
                        break;
                    default:
                        field = binding.emailField;
                        break;
                }
                // Positions of fields inside the contact section are relative to that section. For
                // a section at y 600 and a phone field at y 40, 640.0 goes to a_2.M for the scroll
                // target.
                if (index >= 8) {
                    // these fields sit inside the contact section, so its offset is added
                    final View section = binding.contactSection;
                    // A missing section or field counts as offset 0.0, so the scroll still happens
                    // using whichever part exists.
                    final float sectionY = (section != null) ? section.getY() : 0.0F;
                    final float fieldY = (field != null) ? field.getY() : 0.0F;
                    scrollView.smoothScrollTo(0, com.google.gson.internal.a_2.M(sectionY + fieldY));
                }
                else {
                    // Fields outside the contact section use their own y; a missing field scrolls
                    // to the top.
                    scrollView.smoothScrollTo(0, (field != null) ? com.google.gson.internal.a_2.M(field.getY()) : 0);
                }
                return;
            }
            case 12: {
                final StatementDeliveryConfirmation statementDeliveryConfirmation = (StatementDeliveryConfirmation)target;
                // The value is ignored; any emission closes the confirmation.
                statementDeliveryConfirmation.close();
                return;
            }
            case 13: {
                final TaxFormDeliveryConfirmation taxFormDeliveryConfirmation = (TaxFormDeliveryConfirmation)target;
                // Pops back to the tax form destination with inclusive true, so that destination
                // is removed from the stack as well.
                androidx.biometric.y_2.a(taxFormDeliveryConfirmation).popBackStack(R.id.fragment_tax_form, true);
                return;
            }
            case 14: {
                final TaxFormsFragment taxFormsFragment = (TaxFormsFragment)target;
                final Integer position = (Integer)o;
                // The flag is set together with the new index; nothing is redrawn here, so the
                // fragment must read both later. The position is stored boxed and may be null.
                taxFormsFragment.selectionChanged = Boolean.TRUE;
                taxFormsFragment.selectedIndex = position;
                return;
            }
            default: {
                ((ValueCallback)target).invoke(o);
                return;
            }
        }
    }

    /**
     * Maps a ProfileError to the field index used by the kind 11 handler: address errors to 4 to
     * 7, contact errors to 9 to 11, and every other constant to -1. The caller passes only
     * non-null errors, because a switch on a null enum would throw.
     */
    private static int profileErrorField(final ProfileError error) {
        switch (error) {
            case ADDRESS_ERROR: return 4;
            case CITY_ERROR: return 5;
            case STATE_ERROR: return 6;
            case ZIP_ERROR: return 7;
            case PHONE_ERROR: return 9;
            case MOB_PHONE_ERROR: return 10;
            case EMAIL_ERROR: return 11;
            default: return -1;
        }
    }
}
