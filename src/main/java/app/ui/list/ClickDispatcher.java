/*
 * Routes a row click to one of five handlers chosen by an integer kind, using three untyped
 * arguments whose meaning depends on that kind. Kind 0 passes a receipt to its holder's listener,
 * kind 1 opens an account picker for a contribution screen, kind 2 forwards a claim to its
 * adapter's callback, kind 3 handles the soft-update settings action, and any other kind navigates
 * from the settings list. Every kind except 1 first calls ensureNetworkAvailable on the row's
 * context and does nothing more when it returns false.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.clicklistener.BaseFragment;
import app.dialog.AlertDialog;
import com.zenrador.fismobile.repository.model.user.UserInfo;
import app.ui.LiveDataObserver;
import app.util.UiHelpers;
import app.util2.InAppUpdateManager;
import app.util2.RequestIdGenerator;
import app.util2.ViewExtensionsKt;

import runtime.Checks;

import claims.ClaimListItem;
import claims.ClaimViewHolder;
import claims.ClaimsAdapter;

import collections.Iterables;

import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment;
import com.zenrador.fismobile.fragment.settings.AppSettingsFragment;
import com.zenrador.fismobile.fragment.settings.SettingsFragment;
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo;
import com.zenrador.fismobile.repository.model.receipt.ReceiptItem;
import com.igoe.fismobile.R;

import functions.Callback2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import pickers.ChoicePicker;

/**
 * List adapters build one instance per bound row; MultiTypeListAdapter, for example, passes kind 0
 * with the receipt holder given twice and the receipt item third.
 */
public final class ClickDispatcher implements View.OnClickListener {

    // Selects which click handler this instance serves.
    public final int kind;
    /**
     * These are cast in onClick according to kind, so a kind paired with arguments of the wrong
     * types fails with ClassCastException only when the row is clicked, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ClickDispatcher(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        Pair selected;
        switch (this.kind) {
            case 0:
                ReceiptViewHolder holder = (ReceiptViewHolder) this.first;
                ReceiptViewHolder owner = (ReceiptViewHolder) this.second;
                ReceiptItem item = (ReceiptItem) this.third;
                Checks.checkParameter(holder, "$holder");
                Checks.checkParameter(owner, "$this_with");
                Checks.checkParameter(item, "$item");
                Context context = holder.root.getContext();
                Checks.checkValue(context, "holder.view.context");
                // The holder's listener runs only when the network check passes; otherwise this
                // method does nothing further.
                if (ViewExtensionsKt.ensureNetworkAvailable(context)) {
                    owner.clickListener.invoke(item);
                    break;
                }
                break;
            case 1:
                Fragment contributionFragment = (MakeContributionFragment) this.first;
                List externalAccounts = (List) this.second;
                ExternalBankAccountInfo externalBankAccountInfo = (ExternalBankAccountInfo) this.third;
                Checks.checkParameter(contributionFragment, "this$0");
                Checks.checkParameter(externalAccounts, "$externalAccounts");
                // Unlike the other kinds, this branch opens the picker without any network check.
                Integer titleRes = Integer.valueOf((int) R.string.bill_pay_choose_account);
                List list = externalAccounts;
                // Each account becomes a (key, label) pair: the key is the string form of
                // getExtBankAcctKey, and a null nickname becomes an empty string so the label is
                // never null.
                ArrayList options = new ArrayList(Iterables.sizeOrDefault(list, 10));
                for (Object account : list) {
                    ExternalBankAccountInfo accountInfo = (ExternalBankAccountInfo) account;
                    String key = String.valueOf(accountInfo.getExtBankAcctKey());
                    String bankAcctNickName = accountInfo.getBankAcctNickName();
                    if (bankAcctNickName == null) {
                        bankAcctNickName = "";
                    }
                    options.add(new Pair(key, bankAcctNickName));
                }
                // The preselected pair takes its label from getBankAccountName, while the options
                // take theirs from getBankAcctNickName; a null current account leaves nothing
                // preselected.
                if (externalBankAccountInfo != null) {
                    String selectedKey = String.valueOf(externalBankAccountInfo.getExtBankAcctKey());
                    String bankAccountName = externalBankAccountInfo.getBankAccountName();
                    String selectedName = bankAccountName == null ? "" : bankAccountName;
                    selected = new Pair(selectedKey, selectedName);
                } else {
                    selected = null;
                }
                // The selection is observed with the fragment's view lifecycle owner, so it is
                // tied to the view rather than the fragment, and the observer is given the
                // fragment, mode 0 and the full account list.
                ChoicePicker.show(contributionFragment, titleRes, options, selected).getSelection().observe(contributionFragment.getViewLifecycleOwner(), new LiveDataObserver(contributionFragment, 0, externalAccounts));
                return;
            case 2:
                ClaimViewHolder claimViewHolder = (ClaimViewHolder) this.first;
                ClaimsAdapter adapter = (ClaimsAdapter) this.second;
                ClaimListItem item2 = (ClaimListItem) this.third;
                Checks.checkParameter(claimViewHolder, "$claimViewHolder");
                Checks.checkParameter(adapter, "this$0");
                Checks.checkParameter(item2, "$item");
                Context context2 = claimViewHolder.binding.getRoot().getContext();
                Checks.checkValue(context2, "claimViewHolder.binding.root.context");
                if (ViewExtensionsKt.ensureNetworkAvailable(context2)) {
                    // When the adapter has no onClaimClick callback set, the click does nothing
                    // even with a network connection.
                    Callback2 callback2 = adapter.onClaimClick;
                    if (callback2 != null) {
                        callback2.invoke(item2.claim);
                    }
                }
                return;
            case 3:
                AppSettingsFragment.AppSettingsViewHolder actionHolder = (AppSettingsFragment.AppSettingsViewHolder) this.first;
                AppSettingsFragment parentFragment = (AppSettingsFragment) this.second;
                AppSettingsFragment.SettingsAction action = (AppSettingsFragment.SettingsAction) this.third;
                Checks.checkParameter(actionHolder, "this$0");
                Checks.checkParameter(parentFragment, "$parentFragment");
                Checks.checkParameter(action, "$action");
                Context context3 = actionHolder.getBinding().getRoot().getContext();
                Checks.checkValue(context3, "binding.root.context");
                if (ViewExtensionsKt.ensureNetworkAvailable(context3)) {
                    // Only SOFT_UPDATE does anything; every other action returns right after the
                    // network check.
                    if (action == AppSettingsFragment.SettingsAction.SOFT_UPDATE) {
                        // With an update flagged, the checker held by the login activity's
                        // companion is resumed, and nothing happens when none is stored; without
                        // one, the host activity shows a dialog with the localized up-to-date
                        // message and a single OK button.
                        if (InAppUpdateManager.isUpdateAvailable) {
                            InAppUpdateManager updater = ActivityLogin.Companion.getUpdateChecker();
                            if (updater != null) {
                                updater.onResume();
                            }
                        } else {
                            BaseFragment<?> host = ViewExtensionsKt.requireBaseActivity(parentFragment);
                            AlertDialog newInstance = AlertDialog.Factory.newInstance(UiHelpers.getLanguageStringValue("update_to_date_message"), null, new String[]{UiHelpers.getLanguageStringValue("ok")}, true, true, AlertDialog.Orientation.HORIZONTAL, null);
                            host.showDialog(newInstance, true);
                            return;
                        }
                    } else {
                        return;
                    }
                }
                return;
            default:
                SettingsFragment.SettingsActionViewHolder settingsHolder = (SettingsFragment.SettingsActionViewHolder) this.first;
                SettingsFragment parentFragment2 = (SettingsFragment) this.second;
                SettingsFragment.SettingsAction action2 = (SettingsFragment.SettingsAction) this.third;
                Checks.checkParameter(settingsHolder, "this$0");
                Checks.checkParameter(parentFragment2, "$parentFragment");
                Checks.checkParameter(action2, "$action");
                Context context4 = settingsHolder.getBinding().getRoot().getContext();
                Checks.checkValue(context4, "binding.root.context");
                if (ViewExtensionsKt.ensureNetworkAvailable(context4)) {
                    int destination;
                    // Biometric, clear-username and delete-account each pick a destination and
                    // break out to navigateUnlessCurrent below; change password and all other
                    // actions return without reaching it.
                    switch (action2) {
                        case BIOMETRIC:
                            destination = R.id.clear_biometric_fragment;
                            break;
                        case CLEAR_USERNAME:
                            destination = R.id.clear_username_fragment;
                            break;
                        case DELETE_ACC_CREDENTIALS:
                            destination = R.id.delete_account_fragment;
                            break;
                        case CHANGE_PASSWORD:
                            // An impersonation session gets an error message on the host activity
                            // instead of entering the change-password flow.
                            if (RequestIdGenerator.isImpersonationUser()) {
                                BaseFragment<?> host2 = ViewExtensionsKt.requireBaseActivity(parentFragment2);
                                String string = parentFragment2.getString(R.string.impersonation_user_error);
                                Checks.checkValue(string, "getString(R.string.impersonation_user_error)");
                                host2.showErrorMessage(string);
                                return;
                            }
                            UserInfo userInfo = parentFragment2.getAccountViewModel().getService().getUserInfo();
                            // If the user info or its username is missing, the click ends with no
                            // feedback and no navigation.
                            String username = userInfo == null ? null : userInfo.getUsername();
                            if (username != null) {
                                // The username is stored in the login state before the
                                // two-factor check that leads to the change-password screen.
                                parentFragment2.getSettingsViewModel().username.set(username);
                                // The change-password destination id is handed to request2faUpdate
                                // instead of being navigated to directly.
                                parentFragment2.getAccountViewModel().request2faUpdate(R.id.settings_change_password_fragment);
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                    ViewExtensionsKt.navigateUnlessCurrent(parentFragment2, destination, null, null);
                    return;
                }
                return;
        }
    }
}
