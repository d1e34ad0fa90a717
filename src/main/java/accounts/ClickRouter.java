/*
 * Routes taps from many screens through one View.OnClickListener whose int kind, fixed at
 * construction, picks the branch that runs inside onClick. Each branch casts target and payload to
 * the types that kind expects, so a router built with mismatched objects fails with
 * ClassCastException only when tapped. Many branches first check ViewExtensionsKt.canProceed on a
 * context and then log an analytics event, navigate, open a dialog or start a load through a view
 * model. Kind 0 is handled by the outer else branch; kinds 1 to 27 have their own switch cases;
 * any other value reaches the default case, which drives an ExpandableList. The router keeps no
 * state of its own beyond its three final fields; every change it makes lands on the objects it
 * was given.
 */
package accounts;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolvableVoidResult;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.CreateWalletObjectsRequest;
import com.google.android.gms.wallet.LoyaltyWalletObject;
import com.google.android.gms.wallet.WalletObjectsClient;
import com.zenrador.fismobile.fragment.account.AccountMenuFragment;
import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment;
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.zenrador.fismobile.fragment.accountactivity.AttachReceiptConfirmationFragment;
import com.zenrador.fismobile.fragment.contribution.ContributionConfirmationFragment;
import com.zenrador.fismobile.fragment.faq.FaqFragment;
import com.zenrador.fismobile.fragment.goodbuy.GoodBuySavingCardFragment;
import com.zenrador.fismobile.fragment.login.ForgotUsernameFragment;
import com.zenrador.fismobile.fragment.medicinecabinet.MedicineCabinetFragment;
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment;
import com.zenrador.fismobile.fragment.opportunities.InsuranceProviderSuccessFragment;
import com.zenrador.fismobile.fragment.settings.ClearUsernameFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.repository.model.communications.CommunicationItem;
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant;
import com.zenrador.fismobile.repository.model.drugs.Prescription;
import com.zenrador.fismobile.repository.model.profile.Dependent;
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;
import com.zenrador.fismobile.repository.model.provider.Location;
import com.zenrador.fismobile.view.SearchEditText;
import com.zenrador.fismobile.view.bottommenu.BottomMenuView;
import com.igoe.fismobile.R;

import app.products.MerchantLocationAdapter;
import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsEventType;
import app.analytics.AnalyticsParams2;
import app.analytics.AnalyticsEvents;
import app.analytics.MessageParams;
import app.clicklistener.BaseFragment;
import app.binding.FragmentAccountMenuBinding;
import binding.FragmentClearUsernameBinding;
import app.binding.FragmentForgotUsernameBinding;
import app.binding.GoodbuyRxCardBinding;
import binding.ItemCardBinding;
import binding.ItemFaqBinding;
import app.binding.BaseSearchEditTextBinding;
import app.dialog.BaseFullScreenDialog;
import app.dialog.CareListDialog;
import app.dialog.ListBottomSheet;
import bundles.BundleBuilder;
import cardlist.CardAdapter;
import cards.FlipCardTask;
import app.viewmodel.cards.CardItemViewModel;
import app.viewmodel.cards.CardsViewModel;
import contributionaccounts.AccountSelectListener;
import app.profile2.AccountViewHolder;
import dependents.AddDependentFragment;
import dialogs.Checks;
import accountactivity.list.ActivityDiffCallback;
import expandable.ExpandableList;
import expandable.Expander;
import expandable.ListItem;
import filter.FilterGroup;
import filter.FilterOption;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui.list.MultiTypeListAdapter;
import app.util.UiHelpers;
import app.signin.ForgotUsernameCoroutine;
import app.signin.LoginViewModel;
import app.ui.menu.HomeNavigationOptions;
import navigation.CommunicationDetailsArgs;
import notifications.NotificationsAdapter;
import notifications.NotificationsMenu;
import rules.AccountRules;
import app.settings.AppSettingsViewModel;
import app.util2.Selectable;
import app.util2.RequestIdGenerator;
import app.util2.SingleLiveEvent;
import app.util2.ViewExtensionsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Click listener shared by several screens; {@code kind} selects which handler runs,
 * {@code target} and {@code payload} are the values that handler captured.
 */
public final class ClickRouter implements View.OnClickListener {
    /**
     * Branch selector: 0 runs the account menu toggle, 1 to 27 run the matching switch case, and
     * any other value, including negatives, falls to the default expandable-list branch.
     */
    public final int kind;
    /**
     * Cast per kind to the object that owns the action, usually a fragment, adapter, view holder
     * or callback. Kind 27 accepts null here and then does nothing.
     */
    public final Object target;
    /**
     * Second captured value, cast per kind. It may be null only where a branch checks for it: kind
     * 3 then navigates without arguments.
     */
    public final Object payload;

    /**
     * The argument order is target, kind, payload, not the order of the fields, so callers must
     * pass the selector in the middle slot.
     */
    public ClickRouter(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is read only by kinds 5, 11, 17 and the default branch; the other kinds
        // take their views from target or payload.
        int kind = this.kind;
        // Filled only by kind 2, when the beneficiary form already holds a dependent; otherwise
        // the selection dialog gets null and opens with nothing preselected.
        Object selectedPair = null;
        // Kind 0 skips the switch and runs the else branch at the end.
        if (kind != 0) {
            Object target = this.target;
            Object payload = this.payload;
            switch (kind) {
                case 1:
                    AddBeneficiaryFragment addBeneficiaryFragment = (AddBeneficiaryFragment) target;
                    DatePickerDialog.OnDateSetListener onDateSetListener = (DatePickerDialog.OnDateSetListener) payload;
                    Context requireContext = addBeneficiaryFragment.requireContext();
                    // When canProceed returns false for this context, the click is dropped with no
                    // feedback; the later branches that call it behave the same way.
                    if (ViewExtensionsKt.canProceed(requireContext)) {
                        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the
                        // picker opens on the date now held in the fragment's calendar, and the
                        // picked date goes to the listener from payload.
                        DatePickerDialog datePickerDialog = new DatePickerDialog(addBeneficiaryFragment.requireContext(), onDateSetListener, addBeneficiaryFragment.calendar.get(1), addBeneficiaryFragment.calendar.get(2), addBeneficiaryFragment.calendar.get(5));
                        // Capping the picker at the current time keeps future dates from being
                        // chosen.
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                        datePickerDialog.show();
                        return;
                    }
                    return;
                case 2:
                    AddBeneficiaryFragment addBeneficiaryFragment2 = (AddBeneficiaryFragment) target;
                    // The payload is cast to ArrayList, so it must be an ArrayList at runtime, not
                    // just any List.
                    List list = (ArrayList) payload;
                    Context requireContext2 = addBeneficiaryFragment2.requireContext();
                    if (ViewExtensionsKt.canProceed(requireContext2)) {
                        String title = UiHelpers.getLanguageStringValue("choose_dependent");
                        // The capacity comes from the list's size, since collectionSizeOrDefault
                        // uses 10 only for inputs that are not collections.
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            Dependent dependent = (Dependent) it.next();
                            // Each option is a Pair whose first value is the dependent id, with
                            // the label built from the first and last names.
                            arrayList.add(new Pair(dependent.getDependentId(), androidx.biometric.w_2.c(dependent.getFirstName(), " ", dependent.getLastName())));
                        }
                        // The form's current dependent, when set, becomes the preselected pair,
                        // built the same way as the options above.
                        Dependent dependent2 = (Dependent) addBeneficiaryFragment2.getFormViewModel().getFormState().getDependents().get();
                        if (dependent2 != null) {
                            selectedPair = new Pair(dependent2.getDependentId(), androidx.biometric.w_2.c(dependent2.getFirstName(), " ", dependent2.getLastName()));
                        }
                        // Observing with the view lifecycle owner stops delivery once the
                        // fragment's view is destroyed, and AddBeneficiaryObserver receives every
                        // value the dialog publishes.
                        Checks.showSelectionDialog(addBeneficiaryFragment2, title, arrayList, (Pair) selectedPair).getSelectedValue().observe(addBeneficiaryFragment2.getViewLifecycleOwner(), new AddBeneficiaryObserver(addBeneficiaryFragment2, 1));
                        return;
                    }
                    return;
                case 3:
                    AccountActivityDetailsFragment accountActivityDetailsFragment = (AccountActivityDetailsFragment) target;
                    AccountActivityItem accountActivityItem = (AccountActivityItem) payload;
                    Context requireContext3 = accountActivityDetailsFragment.requireContext();
                    if (ViewExtensionsKt.canProceed(requireContext3)) {
                        // Logged before the bundle is built, so the event is recorded even if the
                        // type check below throws.
                        AnalyticsTracker.logEvent(ViewExtensionsKt.fragmentHost(accountActivityDetailsFragment).getPermissionViewModel(), AnalyticsEvents.ACCOUNT_ACTIVITY_SUMMARY);
                        Bundle bundle = null;
                        if (accountActivityItem != null) {
                            bundle = new Bundle();
                            // The check is made on the class, not on the instance, so the same
                            // branch is taken on every click; if AccountActivityItem were neither
                            // Parcelable nor Serializable, every non-null click would throw.
                            if (Parcelable.class.isAssignableFrom(AccountActivityItem.class)) {
                                bundle.putParcelable("accountActivityItem", accountActivityItem);
                            } else if (Serializable.class.isAssignableFrom(AccountActivityItem.class)) {
                                bundle.putSerializable("accountActivityItem", (Serializable) (Object) accountActivityItem);
                            } else {
                                String name = AccountActivityItem.class.getName();
                                throw new UnsupportedOperationException(name + " must implement Parcelable or Serializable or must be an Enum.");
                            }
                        }
                        // When the item was null, bundle is still null and the summary screen
                        // opens with no arguments.
                        ViewExtensionsKt.navigate(accountActivityDetailsFragment, R.id.account_activity_summary_fragment, bundle, null);
                        return;
                    }
                    return;
                case 4:
                    AttachReceiptConfirmationFragment attachReceiptConfirmationFragment = (AttachReceiptConfirmationFragment) target;
                    View view2 = (View) payload;
                    Context requireContext4 = attachReceiptConfirmationFragment.requireContext();
                    if (ViewExtensionsKt.canProceed(requireContext4)) {
                        // The analytics host is found from the payload view, not from the clicked
                        // view.
                        AnalyticsTracker.logEvent(ViewExtensionsKt.viewHost(view2).getPermissionViewModel(), AnalyticsEvents.BACK_TO_HOME);
                        ViewExtensionsKt.navigate(attachReceiptConfirmationFragment, R.id.home_fragment, null, null);
                        return;
                    }
                    return;
                case 5:
                    CardAdapter cardAdapter = (CardAdapter) target;
                    ItemCardBinding itemCardBinding = (ItemCardBinding) payload;
                    // The canProceed context comes from the adapter's own binding root rather than
                    // from the tapped card.
                    Context context = cardAdapter.binding.getRoot().getContext();
                    if (ViewExtensionsKt.canProceed(context)) {
                        AnalyticsTracker.logEvent(ViewExtensionsKt.viewHost(view).getPermissionViewModel(), AnalyticsEvents.CARD_CLICK);
                        CardItemViewModel cardItem = itemCardBinding.item;
                        if (cardItem != null) {
                            // A card showing its details flips back right away: the cover is
                            // shown, the details are hidden and the flag is cleared, with no load.
                            if (cardItem.detailsShown) {
                                LinearLayout linearLayout = itemCardBinding.cardItemCover;
                                ViewExtensionsKt.show(linearLayout);
                                View view3 = itemCardBinding.cardItemDetails;
                                // 4 is View.INVISIBLE, so the details keep their layout space
                                // while the cover is shown.
                                view3.setVisibility(4);
                                cardItem.detailsShown = false;
                                return;
                            }
                            // Cards without details start a load instead; this branch does not set
                            // detailsShown, so the flip is left to FlipCardTask, which gets the
                            // view model and the card item.
                            CardsViewModel cardsViewModel = cardAdapter.viewModel;
                            kotlinx.coroutines.CoroutineScope scope = androidx.biometric.y_2.g(cardsViewModel);
                            FlipCardTask flipCardTask = new FlipCardTask(cardsViewModel, cardItem);
                            // FlipCardTask is passed as a three-argument function and runs in the
                            // coroutine scope taken from the view model.
                            cardsViewModel.getDetails().loadInScopeWithUser(scope, (kotlin.jvm.functions.Function3) flipCardTask);
                            return;
                        }
                        return;
                    }
                    return;
                case 6:
                    ContributionConfirmationFragment contributionConfirmationFragment = (ContributionConfirmationFragment) target;
                    // Same flow as kinds 4 and 19: log BACK_TO_HOME through the payload view's
                    // host, then go to the home screen.
                    View view4 = (View) payload;
                    Context requireContext5 = contributionConfirmationFragment.requireContext();
                    if (ViewExtensionsKt.canProceed(requireContext5)) {
                        AnalyticsTracker.logEvent(ViewExtensionsKt.viewHost(view4).getPermissionViewModel(), AnalyticsEvents.BACK_TO_HOME);
                        ViewExtensionsKt.navigate(contributionConfirmationFragment, R.id.home_fragment, null, null);
                        return;
                    }
                    return;
                case 7:
                    // Same as kind 1 except that the date comes from the fragment's getCalendar();
                    // the year, month and day are read with three separate calls.
                    AddDependentFragment dependentDatePicker = (AddDependentFragment) target;
                    DatePickerDialog.OnDateSetListener onDateSetListener2 = (DatePickerDialog.OnDateSetListener) payload;
                    Context requireContext6 = dependentDatePicker.requireContext();
                    if (ViewExtensionsKt.canProceed(requireContext6)) {
                        DatePickerDialog datePickerDialog2 = new DatePickerDialog(dependentDatePicker.requireContext(), onDateSetListener2, dependentDatePicker.getCalendar().get(1), dependentDatePicker.getCalendar().get(2), dependentDatePicker.getCalendar().get(5));
                        datePickerDialog2.getDatePicker().setMaxDate(System.currentTimeMillis());
                        datePickerDialog2.show();
                        return;
                    }
                    return;
                case 8:
                    // No canProceed check here: the confirm tap always publishes a value and
                    // dismisses.
                    CareListDialog careListDialog = (CareListDialog) target;
                    CareListDialog.CareAdapter careAdapter = (CareListDialog.CareAdapter) payload;
                    androidx.lifecycle.MutableLiveData<Pair<String, String>> selectedValue = careListDialog.getSelectedValue();
                    List<Pair<String, String>> list2 = careAdapter.getValues();
                    // getOrNull gives null for an index outside the list, so with 3 values and a
                    // selected index of 3 or -1 the observers receive null rather than an
                    // exception.
                    selectedValue.setValue((Pair) CollectionsKt.getOrNull(list2, careAdapter.getSelectedIndex()));
                    // Dismissal follows setValue, so the value is already set when the dialog
                    // closes.
                    careListDialog.dismiss();
                    return;
                case 9:
                    // The item's tag goes to the dialog's callback when one is set; the dialog is
                    // dismissed whether or not a callback exists.
                    ListBottomSheet baseFullScreenDialog = (ListBottomSheet) target;
                    ListBottomSheet.DialogItem dialogItem = (ListBottomSheet.DialogItem) payload;
                    Function1 onItemClicked = baseFullScreenDialog.getOnItemClicked();
                    if (onItemClicked != null) {
                        onItemClicked.invoke(dialogItem.getTag());
                    }
                    baseFullScreenDialog.getDialog().dismiss();
                    return;
                case 10:
                    MultiTypeListAdapter multiTypeListAdapter = (MultiTypeListAdapter) target;
                    // Only the second value of the Pair is handed on; the adapter's context field
                    // is invoked as a one-argument function.
                    Pair value = (Pair) payload;
                    ((Function1) multiTypeListAdapter.context).invoke(value.getSecond());
                    return;
                case 11:
                    FaqFragment.FaqViewHolder faqViewHolder = (FaqFragment.FaqViewHolder) target;
                    // The collapsed flag is read three times before it flips, so the log and the
                    // visibility change both act on the state before the tap.
                    FaqFragment.CollapsibleFaqItem faqItem = (FaqFragment.CollapsibleFaqItem) payload;
                    Context context2 = faqViewHolder.getBinding().getRoot().getContext();
                    if (ViewExtensionsKt.canProceed(context2)) {
                        // Logged only when opening a question, so collapsing it again records
                        // nothing.
                        if (faqItem.getCollapsed()) {
                            ViewExtensionsKt.viewHost(view).getPermissionViewModel().logEvent(AnalyticsEvents.FAQ_QUESTION, new AnalyticsParams2(faqItem.getFaqItem().getInfoName(), null, 2));
                        }
                        boolean collapsed = faqItem.getCollapsed();
                        ItemFaqBinding itemFaqBinding = faqViewHolder.getBinding();
                        View expandIcon = itemFaqBinding.expandIcon;
                        View answerContainer = itemFaqBinding.answerContainer;
                        if (collapsed) {
                            // Both paths rotate the icon by 180 degrees, so two taps bring it back
                            // to where it started.
                            expandIcon.animate().rotationBy(180.0f).start();
                            // 0 is View.VISIBLE and 8 is View.GONE, so a collapsed answer frees
                            // its space in the list.
                            answerContainer.setVisibility(0);
                        } else {
                            expandIcon.animate().rotationBy(180.0f).start();
                            answerContainer.setVisibility(8);
                        }
                        // The flag flips last; swapping it above the checks would reverse the
                        // animation, the visibility and the logging.
                        faqItem.setCollapsed(!faqItem.getCollapsed());
                        return;
                    }
                    return;
                case 12:
                    // No canProceed check: the event is logged and the edit screen opens with the
                    // dependent stored under the key "dependent".
                    androidx.fragment.app.Fragment fundingCalculatorFragment = (androidx.fragment.app.Fragment) target;
                    Dependent dependent3 = (Dependent) payload;
                    AnalyticsTracker.logEvent(ViewExtensionsKt.fragmentHost(fundingCalculatorFragment).getPermissionViewModel(), AnalyticsEvents.EDIT_CONDITIONS);
                    ViewExtensionsKt.navigate(fundingCalculatorFragment, R.id.edit_conditions_fragment, BundleBuilder.bundleOf(new Pair[]{new Pair("dependent", dependent3)}), null);
                    return;
                case 13:
                    // Reads the phone number from the card's binding; if the binding or its text
                    // is null, or the text is blank, the tap does nothing.
                    GoodBuySavingCardFragment goodBuySavingCardFragment = (GoodBuySavingCardFragment) target;
                    View view5 = (View) payload;
                    GoodbuyRxCardBinding cardBinding = goodBuySavingCardFragment.binding;
                    CharSequence charSequence = null;
                    TextView textView = cardBinding != null ? (TextView) cardBinding.phoneNumber : null;
                    if (textView != null) {
                        charSequence = textView.getText();
                    }
                    if (charSequence != null && !StringsKt.isBlank(charSequence)) {
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call.
                        Intent intent = new Intent("android.intent.action.DIAL");
                        ViewExtensionsKt.viewHost(view5).getPermissionViewModel().logEvent(AnalyticsEvents.CALL_PHONE, new AnalyticsParams2(charSequence.toString(), null, 2));
                        // The displayed text is used unchanged after "tel:", so any spaces or
                        // dashes in it go into the URI as they are.
                        intent.setData(Uri.parse("tel:" + charSequence));
                        goodBuySavingCardFragment.startActivity(intent);
                        return;
                    }
                    return;
                case 14:
                    // Saves the savings card to the wallet and lets the wallet resolve the result.
                    GoodBuySavingCardFragment goodBuySavingCardFragment2 = (GoodBuySavingCardFragment) target;
                    DrugParticipant drugParticipant = (DrugParticipant) payload;
                    Context requireContext7 = goodBuySavingCardFragment2.requireContext();
                    if (ViewExtensionsKt.canProceed(requireContext7)) {
                        // The barcode value comes from a string resource, so every card carries
                        // the same barcode; only the ids differ by card.
                        String string = goodBuySavingCardFragment2.getString(R.string.goodbuyrxcard_bin);
                        // The account id is the card id as text, the same value that ends the
                        // object id.
                        LoyaltyWalletObject walletObject = LoyaltyWalletObject.newBuilder()
                                .setClassId("ISSUER_ID.CLASS_ID")
                                // Built from the same prefix as the class id plus the card id, so
                                // each card gets its own id under that prefix. Changing one prefix
                                // without the other breaks that link.
                                .setId("ISSUER_ID.CLASS_ID." + drugParticipant.getRxCardId())
                                .setState(1)
                                .setAccountId(String.valueOf(drugParticipant.getRxCardId()))
                                .setIssuerName("Example Savings")
                                .setProgramName("Prescription Drug Saving Card")
                                .setBarcodeType("textOnly")
                                .setBarcodeValue(string)
                                .build();
                        // The request wraps only the one loyalty object built above.
                        CreateWalletObjectsRequest walletObjectRequest = new CreateWalletObjectsRequest(walletObject);
                        WalletObjectsClient walletClient = goodBuySavingCardFragment2.walletClient;
                        if (walletClient != null) {
                            // createWalletObjects returns a Task, and nothing here waits on it;
                            // the helper below takes it over.
                            Task<AutoResolvableVoidResult> task = walletClient.createWalletObjects(walletObjectRequest);
                            Activity activity = ViewExtensionsKt.activityOf(goodBuySavingCardFragment2);
                            // The helper delivers the outcome to the activity's onActivityResult
                            // under request code 600, after onClick returns.
                            AutoResolveHelper.resolveTask(task, activity, 600);
                            // The ADD_TO_WALLET event is logged as soon as the task is handed off,
                            // before the wallet reports success or failure.
                            AnalyticsTracker.logEvent(ViewExtensionsKt.fragmentHost(goodBuySavingCardFragment2).getPermissionViewModel(), AnalyticsEvents.ADD_TO_WALLET);
                            return;
                        }
                        // If walletClient was never assigned, this throws the Kotlin
                        // uninitialized-property exception naming walletClient.
                        Intrinsics.throwUninitializedPropertyAccessException("walletClient");
                        throw null;
                    }
                    return;
                case 15:
                    MerchantLocationAdapter.LocationViewHolder viewHolder = (MerchantLocationAdapter.LocationViewHolder) target;
                    MerchantLocationAdapter adapter = (MerchantLocationAdapter) payload;
                    // The context comes from the row's itemView; a null listener on the adapter
                    // makes the tap a no-op.
                    Context context3 = viewHolder.itemView.getContext();
                    if (ViewExtensionsKt.canProceed(context3)) {
                        MerchantLocationAdapter.LocationSelectListener listener = adapter.listener;
                        if (listener != null) {
                            // The listener receives the address's displayed text, not a position or
                            // item.
                            listener.onSelect(viewHolder.addressView.getText().toString());
                        }
                    }
                    return;
                case 16:
                    ForgotUsernameFragment forgotUsernameFragment = (ForgotUsernameFragment) target;
                    FragmentForgotUsernameBinding forgotUsernameBinding = (FragmentForgotUsernameBinding) payload;
                    Context requireContext8 = forgotUsernameFragment.requireContext();
                    if (ViewExtensionsKt.canProceed(requireContext8)) {
                        // The spinner is shown before the request starts; nothing in this branch
                        // hides it.
                        ViewExtensionsKt.fragmentHost(forgotUsernameFragment).showSpinner();
                        LoginViewModel loginViewModel = (LoginViewModel) forgotUsernameFragment.viewModel.getValue();
                        // The email is taken exactly as typed, with no trimming or checks here,
                        // and handed to ForgotUsernameCoroutine.
                        String email = forgotUsernameBinding.emailInput.getText().toString();
                        kotlinx.coroutines.CoroutineScope scope2 = androidx.biometric.y_2.g(loginViewModel);
                        ForgotUsernameCoroutine forgotUsernameCoroutine = new ForgotUsernameCoroutine(loginViewModel, email);
                        // The coroutine runs through the login view model's launcher in the view
                        // model's own scope, so the result arrives after onClick returns.
                        loginViewModel.launcher.loadInScope(scope2, forgotUsernameCoroutine);
                        return;
                    }
                    return;
                case 17:
                    // No canProceed check here: a tap always logs, records the prescription and
                    // navigates.
                    MedicineCabinetFragment.Adapter adapter2 = (MedicineCabinetFragment.Adapter) target;
                    Prescription prescription = (Prescription) payload;
                    AnalyticsTracker.logEvent(ViewExtensionsKt.viewHost(view).getPermissionViewModel(), AnalyticsEvents.PRESCRIPTION_DETAILS);
                    // The selection is stored on the adapter's host before navigate runs, so it is
                    // already set when the details screen opens.
                    adapter2.host.selectedPrescription = prescription;
                    ViewExtensionsKt.viewHost(view).getNavController().navigate(R.id.prescription_details_fragment);
                    return;
                case 18:
                    NotificationsAdapter notificationsAdapter = (NotificationsAdapter) target;
                    CommunicationItem communicationItem = (CommunicationItem) payload;
                    NotificationsMenu notificationsMenu = notificationsAdapter.menu;
                    NotificationCenterFragment notificationCenterFragment = notificationsMenu.fragment;
                    // The message is marked read before the event is logged and before navigation,
                    // so the read state is set even if navigation fails.
                    notificationCenterFragment.getViewModel().markMessageAsRead(communicationItem, true);
                    // The event carries the communication request key and subject taken from the
                    // item.
                    ViewExtensionsKt.fragmentHost(notificationCenterFragment).getPermissionViewModel().logEvent(AnalyticsEvents.OPEN_MESSAGE, new MessageParams(communicationItem.getCommunicationRequestKey(), communicationItem.getSubject()));
                    // The destination's arguments come from CommunicationDetailsArgs built around
                    // the tapped item.
                    ViewExtensionsKt.navigate(notificationCenterFragment, R.id.message_fragment, new CommunicationDetailsArgs(communicationItem).toBundle(), null);
                    return;
                case 19:
                    InsuranceProviderSuccessFragment insuranceProviderSuccessFragment = (InsuranceProviderSuccessFragment) target;
                    View view6 = (View) payload;
                    Context requireContext9 = insuranceProviderSuccessFragment.requireContext();
                    // Same flow as kinds 4 and 6, for the insurance-provider success screen.
                    if (ViewExtensionsKt.canProceed(requireContext9)) {
                        AnalyticsTracker.logEvent(ViewExtensionsKt.viewHost(view6).getPermissionViewModel(), AnalyticsEvents.BACK_TO_HOME);
                        ViewExtensionsKt.navigate(insuranceProviderSuccessFragment, R.id.home_fragment, null, null);
                        return;
                    }
                    return;
                case 20:
                    Selectable accountRef = (Selectable) target;
                    AccountViewHolder accountViewHolder = (AccountViewHolder) payload;
                    // AccountRules decides per account; for accounts it rejects, the tap leaves
                    // the checkbox unchanged.
                    if (AccountRules.isSelectable((Account) accountRef.item)) {
                        ((android.widget.Checkable) accountViewHolder.binding.checkbox).toggle();
                        return;
                    }
                    return;
                case 21:
                    AccountSelectListener accountSelectListener = (AccountSelectListener) target;
                    HsaContributionAccount hsaContributionAccount = (HsaContributionAccount) payload;
                    // Passes the tapped contribution account straight to the callback, with no
                    // canProceed check.
                    accountSelectListener.onAccountSelected.invoke(hsaContributionAccount);
                    return;
                case 22:
                    ClearUsernameFragment clearUsernameFragment = (ClearUsernameFragment) target;
                    FragmentClearUsernameBinding clearUsernameBinding = (FragmentClearUsernameBinding) payload;
                    Context requireContext10 = clearUsernameFragment.requireContext();
                    if (ViewExtensionsKt.canProceed(requireContext10)) {
                        // Impersonation users get an error message and the username is left as it
                        // is: no analytics, no removal, no dialog.
                        if (RequestIdGenerator.isImpersonationUser()) {
                            Context context4 = clearUsernameFragment.getContext();
                            // If the fragment is no longer attached, getContext() is null and the
                            // tap does nothing.
                            if (context4 != null) {
                                BaseFragment<?> host = ViewExtensionsKt.fragmentHost(clearUsernameFragment);
                                String string2 = context4.getString(R.string.impersonation_user_error);
                                host.showErrorMessage(string2);
                                return;
                            }
                            return;
                        }
                        AnalyticsTracker.logEvent(ViewExtensionsKt.fragmentHost(clearUsernameFragment).getPermissionViewModel(), AnalyticsEvents.CLEAR_USERNAME);
                        AppSettingsViewModel appSettingsViewModel = (AppSettingsViewModel) clearUsernameFragment.viewModel.getValue();
                        // The saved username is removed only when the view model holds one; the
                        // confirmation dialog and button disabling run either way.
                        String username = (String) appSettingsViewModel.currentUsername.getValue();
                        if (username != null) {
                            RequestIdGenerator.INSTANCE.removeUsername(username);
                        }
                        app.util.MessageDialogsKt.showMessageDialog(clearUsernameFragment, UiHelpers.getLanguageStringValue("username_cleared"), null);
                        // Disabling the button after the dialog opens keeps the clear from being
                        // triggered again on this screen.
                        clearUsernameBinding.clearButton.setEnabled(false);
                        return;
                    }
                    return;
                case 23:
                    SingleLiveEvent singleLiveEvent = (SingleLiveEvent) target;
                    Function0 eventParamProducer = (Function0) payload;
                    // The producer runs on every tap, so each click publishes a newly built value
                    // instead of one captured when the router was made.
                    singleLiveEvent.setValue(eventParamProducer.invoke());
                    return;
                case 24:
                    Function1 searchListener = (Function1) target;
                    SearchEditText searchEditText = (SearchEditText) payload;
                    BaseSearchEditTextBinding searchBinding = searchEditText.binding;
                    // The listener receives the current text first; clearing focus and hiding the
                    // keyboard come after it.
                    searchListener.invoke(searchBinding.searchInput.getText().toString());
                    searchBinding.searchInput.clearFocus();
                    // The keyboard is hidden through the host found from the search view itself.
                    ViewExtensionsKt.viewHost(searchEditText).hideSoftwareKeyboard(searchEditText);
                    return;
                case 25:
                    BottomMenuView bottomMenuView = (BottomMenuView) target;
                    androidx.appcompat.view.menu.MenuItemImpl menuItem = (androidx.appcompat.view.menu.MenuItemImpl) payload;
                    Context context5 = bottomMenuView.getContext();
                    if (ViewExtensionsKt.canProceed(context5)) {
                        int itemId = menuItem.getItemId();
                        // Maps four tab ids to their events, and any other id to null. For
                        // example, funding_calculator_graph falls through three inequalities and
                        // picks TAB_FUNDING_CALCULATOR.
                        AnalyticsEventType event = itemId != R.id.account_activity_graph ? itemId != R.id.accounts_graph ? itemId != R.id.find_care_graph ? itemId != R.id.funding_calculator_graph ? null : AnalyticsEvents.TAB_FUNDING_CALCULATOR : AnalyticsEvents.TAB_FIND_CARE : AnalyticsEvents.TAB_ACCOUNTS : AnalyticsEvents.TAB_ACCOUNT_ACTIVITY;
                        // A null event, such as a tap on claims_portal, skips logging but still
                        // reaches the checks below.
                        if (event != null) {
                            AnalyticsTracker.logEvent(ViewExtensionsKt.viewHost(bottomMenuView).getPermissionViewModel(), event);
                        }
                        // Impersonation users tapping claims_portal get an error and stay on the
                        // current screen; other tabs still navigate for them.
                        if (RequestIdGenerator.isImpersonationUser() && menuItem.getItemId() == R.id.claims_portal) {
                            BaseFragment<?> host2 = ViewExtensionsKt.viewHost(bottomMenuView);
                            String string3 = bottomMenuView.getContext().getString(R.string.impersonation_user_error_add_expense);
                            host2.showErrorMessage(string3);
                            return;
                        }
                        // navigateIfNew with HomeNavigationOptions handles the move; what it does
                        // for the current destination depends on the host.
                        ViewExtensionsKt.viewHost(bottomMenuView).navigateIfNew(menuItem.getItemId(), HomeNavigationOptions.instance);
                        return;
                    }
                    return;
                case 26:
                    FilterGroup filterGroup = (FilterGroup) target;
                    FilterOption filterItem = (FilterOption) payload;
                    // The value toggles between TRUE and null, never FALSE: TRUE becomes null,
                    // while null or FALSE becomes TRUE.
                    filterItem.value = !Intrinsics.areEqual(filterItem.value, Boolean.TRUE) ? Boolean.TRUE : null;
                    // The parent callback gets the group's full selection after every toggle, not
                    // only the option that changed.
                    filterGroup.parent.invoke(filterGroup.selectedOptions());
                    return;
                case 27:
                    Location location = (Location) target;
                    Function1 onDirectionClicked = (Function1) payload;
                    // A null location makes the tap a no-op; the callback is otherwise given the
                    // location itself.
                    if (location != null) {
                        onDirectionClicked.invoke(location);
                        return;
                    }
                    return;
                default:
                    ExpandableList expandableList = (ExpandableList) target;
                    ListItem listItem = (ListItem) payload;
                    // When an item callback is set it handles the tap alone: nothing expands or
                    // collapses and the adapter is not refreshed.
                    Function1 onListItemClicked = expandableList.onItemClicked;
                    if (onListItemClicked != null) {
                        onListItemClicked.invoke(listItem);
                        return;
                    }
                    // The view tag picks the action: a null tag toggles every group, and any other
                    // tag toggles just the group it marks.
                    Object tag = view.getTag();
                    if (tag == null) {
                        Expander expander = new Expander(expandableList);
                        // The visible items are captured before the Expander runs, because the
                        // diff needs the list from before and after the change.
                        List<ListItem> oldItems = expandableList.getVisibleItems();
                        expander.invoke();
                        // DiffUtil sends precise updates from the old and new visible items to the
                        // adapter.
                        DiffUtil.calculateDiff(new ActivityDiffCallback(oldItems, expandableList.getVisibleItems(), 3)).dispatchUpdatesTo(expandableList);
                        // expanded is read after the Expander has run, so it reflects the new
                        // state and picks which all-expanded or all-collapsed callback fires.
                        if (expandableList.expanded) {
                            Function0 onAllExpanded = expandableList.onAllExpanded;
                            if (onAllExpanded != null) {
                                onAllExpanded.invoke();
                            }
                        } else {
                            Function0 onAllCollapsed = expandableList.onAllCollapsed;
                            if (onAllCollapsed != null) {
                                onAllCollapsed.invoke();
                            }
                        }
                        // After a toggle-all, no single group stays marked as open, so the next
                        // tap on any tag counts as a new expand.
                        expandableList.expandedTag = null;
                    } else if (!Intrinsics.areEqual(tag, expandableList.expandedTag)) {
                        Function1 onExpand = expandableList.onExpand;
                        if (onExpand != null) {
                            onExpand.invoke(listItem);
                        }
                        expandableList.expandedTag = tag;
                    } else {
                        Function1 onCollapse = expandableList.onCollapse;
                        if (onCollapse != null) {
                            onCollapse.invoke(listItem);
                        }
                        expandableList.expandedTag = null;
                    }
                    // Runs after every path except the item-callback one, including right after
                    // the diff dispatch of a toggle-all, so the whole list is rebound.
                    expandableList.notifyDataSetChanged();
                    return;
            }
        } else {
            // Kind 0 toggles the account menu based on what is shown now.
            AccountMenuFragment accountMenuFragment = (AccountMenuFragment) this.target;
            FragmentAccountMenuBinding binding = (FragmentAccountMenuBinding) this.payload;
            View expandedMenu = binding.expandedMenuContanier;
            // 0 is View.VISIBLE, so expandMenu gets false while the container is visible and true
            // while it is invisible or gone.
            accountMenuFragment.expandMenu(!(expandedMenu.getVisibility() == 0));
        }
    }
}
