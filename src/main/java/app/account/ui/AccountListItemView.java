/*
 * Shows one account as an expandable card. The constructor inflates the card and caches its inner
 * views for the base class getters. refresh rebuilds the action rows from the current account and
 * the optional profile, and each row passes this card and its AccountAction to
 * DispatchClickListener2. The toggle button flips the actions panel between shown and hidden, and
 * setCollapsed sets it directly. Both keep the arrow icon and its localized label in step with the
 * panel.
 */
package app.account.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.account.AccountUtilsKt;
import app.binding.AccountListItemIncludedBinding;
import app.binding.AccountListItemBinding;
import app.listeners.AccountViewClickListener;
import app.profile.ProfileViewModel;
import app.util.UiHelpers;
import app.util2.ViewExtensionsKt;

import accounts.DispatchClickListener2;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.BalanceInfo;
import com.zenrador.fismobile.repository.model.account.InvestSolutionState;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;
import com.zenrador.fismobile.view.OutlineProgressBar;
import com.igoe.fismobile.R;

import kotlin.Unit;

import java.util.Date;
import java.util.List;

import jf.w_2;

import tf.p_2;

import uf.j_2;

@SuppressLint({"ViewConstructor"})
public final class AccountListItemView extends BaseAccountItemView {
    // Filled through setOnActionHandler; reading it through getOnActionHandler before then ends in
    // an exception.
    public p_2<? super Account, ? super AccountAction, Unit> onActionHandler;
    // May be null, in which case refresh uses w_2.j as the reimbursement methods and skips the
    // connected cash check and the catch-up rows.
    public final ProfileViewModel profileInfo;
    public final AccountListItemBinding binding;
    public final TextView accountItemName;
    public final TextView infoRowExtra;
    public final TextView endInfoRow0;
    public final TextView startInfoRow0;
    public final TextView currentBalance;
    public final TextView accountPlanDates;
    public final OutlineProgressBar balanceProgress;
    public final LinearLayout accountLayout;
    public final TextView accountProductPartnerStatus;
    public final TextView catchupContRow0;
    public final TextView catchupContRow1;

    @Override
    public LinearLayout getAccountLayout() {
        return this.accountLayout;
    }

    public AccountListItemView(Context context, ProfileViewModel profileViewModel) {
        super(context, (AttributeSet) null, 0, 0);
        this.profileInfo = profileViewModel;
        LayoutInflater from = LayoutInflater.from(context);
        AccountListItemBinding contentBinding = (AccountListItemBinding) DataBindingUtil.inflate(from, R.layout.account_list_item, this, true, null);
        View view = contentBinding.included.accountLayout;
        j_2.e(view, "it.included.accountLayout");
        // Keeps the layout's other paddings but forces its bottom padding to 0.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), 0);
        this.binding = contentBinding;
        AccountListItemIncludedBinding accountListItemIncludedBinding = this.binding.included;
        TextView textView = accountListItemIncludedBinding.accountItemName;
        j_2.e(textView, "binding.included.accountItemName");
        this.accountItemName = textView;
        TextView textView2 = accountListItemIncludedBinding.infoRowExtra;
        j_2.e(textView2, "binding.included.infoRowExtra");
        this.infoRowExtra = textView2;
        TextView textView3 = accountListItemIncludedBinding.endInfoRow0;
        j_2.e(textView3, "binding.included.endInfoRow0");
        this.endInfoRow0 = textView3;
        TextView textView4 = accountListItemIncludedBinding.startInfoRow0;
        j_2.e(textView4, "binding.included.startInfoRow0");
        this.startInfoRow0 = textView4;
        TextView textView5 = accountListItemIncludedBinding.currentBalance;
        j_2.e(textView5, "binding.included.currentBalance");
        this.currentBalance = textView5;
        TextView textView6 = accountListItemIncludedBinding.accountPlanDates;
        j_2.e(textView6, "binding.included.accountPlanDates");
        this.accountPlanDates = textView6;
        OutlineProgressBar outlineProgressBar = accountListItemIncludedBinding.balanceProgress;
        j_2.e(outlineProgressBar, "binding.included.balanceProgress");
        this.balanceProgress = outlineProgressBar;
        LinearLayout linearLayout = accountListItemIncludedBinding.accountLayout;
        j_2.e(linearLayout, "binding.included.accountLayout");
        this.accountLayout = linearLayout;
        TextView textView7 = accountListItemIncludedBinding.accountProductPartnerStatus;
        j_2.e(textView7, "binding.included.accountProductPartnerStatus");
        this.accountProductPartnerStatus = textView7;
        TextView textView8 = accountListItemIncludedBinding.catchupContRow0;
        j_2.e(textView8, "binding.included.catchupContRow0");
        this.catchupContRow0 = textView8;
        TextView textView9 = accountListItemIncludedBinding.catchupContRow1;
        j_2.e(textView9, "binding.included.catchupContRow1");
        this.catchupContRow1 = textView9;
    }

    // Each call appends one row to actionsLayout, so the order of calls in refresh is the order on
    // screen; the row's label resource also decides whether its icon shows.
    public static void addActionItem(AccountListItemView accountListItemView, AccountAction accountAction) {
        Context context = accountListItemView.getContext();
        j_2.e(context, "context");
        AccountActionItemView accountActionItemView = new AccountActionItemView(context);
        accountActionItemView.setLabel(accountAction.getResId());
        accountListItemView.binding.actionsLayout.addView(accountActionItemView);
        // The listener receives this card and the action, with a null third argument.
        accountActionItemView.setOnClickListener(new DispatchClickListener2(accountListItemView, accountAction, null));
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void refresh() {
        Account account = getAccount();
        // With no account nothing is rebuilt and super.refresh is not called, so the card keeps
        // its previous contents.
        if (account != null) {
            super.refresh();
            AccountListItemBinding contentBinding = this.binding;
            LinearLayout linearLayout = contentBinding.actionsLayout;
            // Rows are cleared first so repeated refreshes rebuild the list instead of appending
            // duplicates.
            linearLayout.removeAllViews();
            AccountListItemView accountListItemView = this;
            // DETAILS and TRANSACTIONS are added for every account; every other action depends on
            // account type and flags.
            addActionItem(accountListItemView, AccountAction.DETAILS);
            if (account.isHSA()) {
                addActionItem(accountListItemView, AccountAction.CONTRIBUTIONS);
            }
            // Investments need an HSA or VEBA account with investment available. The state then
            // picks INVESTMENTS or INVESTMENTS_WEB_PORTAL, and any other state adds neither.
            if ((account.isHSA() || account.isVEBA()) && account.isInvestmentAvailable()) {
                InvestSolutionState investmentSolutionState = account.getInvestmentSolutionState();
                switch (investmentSolutionState) {
                    case DEVENIR:
                        addActionItem(accountListItemView, AccountAction.INVESTMENTS);
                        break;
                    case DRIVE:
                        addActionItem(accountListItemView, AccountAction.INVESTMENTS_WEB_PORTAL);
                        break;
                    default:
                        break;
                }
            }
            if (account.isHSA() && account.isHSAAdvanceEligible()) {
                addActionItem(accountListItemView, AccountAction.HSA_ADVANCE);
            }
            addActionItem(accountListItemView, AccountAction.TRANSACTIONS);
            ProfileViewModel profileViewModel = this.profileInfo;
            List reimbursementMethods = profileViewModel != null ? profileViewModel.getReimbursementMethods() : w_2.j;
            ReimbursementMethod reimbursementMethod = ReimbursementMethod.CARD;
            // Connected cash is offered only when CARD is an allowed method and the user has a
            // method set that is not CARD. Example: if CARD is allowed and the user's method is
            // any non-null value other than CARD, the row is added; if the method is CARD or null,
            // it is not.
            if (reimbursementMethods.contains(reimbursementMethod)) {
                ProfileUser profileUser;
                ReimbursementMethod reimbursementMethod2;
                if (profileViewModel != null && (profileUser = profileViewModel.getProfileUser()) != null) {
                    reimbursementMethod2 = profileUser.getReimbursementMethod();
                } else {
                    reimbursementMethod2 = null;
                }
                // profileViewModel cannot be null here, because reimbursementMethod2 is non-null
                // only through the branch that checked it.
                if (reimbursementMethod2 != null && profileViewModel.getProfileUser().getReimbursementMethod() != reimbursementMethod) {
                    addActionItem(accountListItemView, AccountAction.CONNECTED_CASH);
                }
            }
            if (account.isAutoPayEnabled() || account.isAutoReimbursementEnabled()) {
                addActionItem(accountListItemView, AccountAction.PREFERENCES);
            }
            if (account.getHighYieldEligibility() || account.getHighYieldOptIn()) {
                addActionItem(accountListItemView, AccountAction.HIGH_YIELD);
            }
            // Beneficiaries also need both plan dates and an activity that is not restricted;
            // because && short-circuits, the activity is looked up only after the earlier checks
            // pass.
            if ((account.isHSA() || account.isVEBA()) && account.getPlanStartDate() != null && account.getPlanEndDate() != null && !ViewExtensionsKt.requireActivityFromView(this).isRestricted()) {
                addActionItem(accountListItemView, AccountAction.VIEW_BENEFICIARIES);
            }
            if (account.isHSA()) {
                addActionItem(accountListItemView, AccountAction.TAX_FORM);
            }
            if (account.isHSA() || account.isVEBA()) {
                addActionItem(accountListItemView, AccountAction.HSA_STATEMENTS);
            }
            boolean z = true;
            if (linearLayout.getChildCount() == 0) {
                z = false;
            }
            // 0 is VISIBLE and 4 is INVISIBLE, so an empty action list hides the arrow but still
            // reserves its space.
            contentBinding.expandArrow.setVisibility(z ? 0 : 4);
            // A fresh listener replaces the previous one on every refresh.
            AccountViewClickListener accountViewClickListener = new AccountViewClickListener(1, this);
            contentBinding.toggleButton.setOnClickListener(accountViewClickListener);
            if (profileViewModel != null) {
                ProfileUser profileUser = profileViewModel.getProfileUser();
                if (profileUser != null) {
                    Date birthDate = profileUser.getBirthDate();
                    // Catch-up rows are bound only when a profile with a birth date exists;
                    // otherwise they keep whatever was bound before.
                    if (birthDate != null) {
                        TextView catchupContRow0 = getCatchupContRow0();
                        ViewExtensionsKt.requireMainActivityFromView(this).getClass();
                        // For a birth date that isSenior accepts, both rows get the account's
                        // catch-up balance, at split index 0 and 1; otherwise both receive null.
                        ViewExtensionsKt.bindBalanceSplit(catchupContRow0, 0, ActivityMain.Companion.isSenior(birthDate) ? AccountUtilsKt.getCatchUpBalance(account) : null);
                        TextView catchupContRow1 = getCatchupContRow1();
                        BalanceInfo balanceInfo = null;
                        ViewExtensionsKt.requireMainActivityFromView(this).getClass();
                        ViewExtensionsKt.bindBalanceSplit(catchupContRow1, 1, ActivityMain.Companion.isSenior(birthDate) ? AccountUtilsKt.getCatchUpBalance(account) : balanceInfo);
                    }
                }
            }
        }
    }

    @Override
    public final void toggleActionsLayout() {
        super.toggleActionsLayout();
        AccountListItemBinding contentBinding = this.binding;
        LinearLayout linearLayout = contentBinding.actionsLayout;
        j_2.e(linearLayout, "binding.actionsLayout");
        LinearLayout linearLayout2 = contentBinding.actionsLayout;
        j_2.e(linearLayout2, "binding.actionsLayout");
        boolean z = true;
        // The current visibility is read before it changes: visible (0) becomes GONE (8), and GONE
        // or INVISIBLE becomes VISIBLE.
        if (linearLayout2.getVisibility() != 0) {
            z = false;
        }
        linearLayout.setVisibility(!z ? 0 : 8);
        LinearLayout linearLayout3 = contentBinding.actionsLayout;
        j_2.e(linearLayout3, "binding.actionsLayout");
        // Re-reads the visibility just set so the arrow and label match the panel: expanded shows
        // the up arrow with "showless", collapsed shows the down arrow with "viewmore".
        z = linearLayout3.getVisibility() == 0;
        ImageView imageView = contentBinding.expandArrow;
        if (z) {
            imageView.setImageResource(R.drawable.ic_arrow_up);
            contentBinding.expandLabel.setText(UiHelpers.getLanguageStringValue("showless"));
            return;
        }
        imageView.setImageResource(R.drawable.ic_arrow_down);
        contentBinding.expandLabel.setText(UiHelpers.getLanguageStringValue("viewmore"));
    }

    @Override
    public TextView getAccountItemName() {
        return this.accountItemName;
    }

    @Override
    public TextView getAccountPlanDates() {
        return this.accountPlanDates;
    }

    @Override
    public TextView getAccountProductPartnerStatus() {
        return this.accountProductPartnerStatus;
    }

    @Override
    public OutlineProgressBar getBalanceProgress() {
        return this.balanceProgress;
    }

    public final AccountListItemBinding getBinding() {
        return this.binding;
    }

    @Override
    public TextView getCatchupContRow0() {
        return this.catchupContRow0;
    }

    @Override
    public TextView getCatchupContRow1() {
        return this.catchupContRow1;
    }

    @Override
    public TextView getCurrentBalance() {
        return this.currentBalance;
    }

    @Override
    public TextView getEndInfoRow0() {
        return this.endInfoRow0;
    }

    @Override
    public TextView getInfoRowExtra() {
        return this.infoRowExtra;
    }

    public final p_2<Account, AccountAction, Unit> getOnActionHandler() {
        p_2<? super Account, ? super AccountAction, Unit> handler = this.onActionHandler;
        if (handler != null) {
            return (p_2<Account, AccountAction, Unit>) handler;
        }
        // With no handler set, this call and the throw after it mean the getter never returns
        // null.
        j_2.m("onActionHandler");
        throw null;
    }

    @Override
    public TextView getStartInfoRow0() {
        return this.startInfoRow0;
    }

    public final void setCollapsed(boolean z) {
        AccountListItemBinding contentBinding = this.binding;
        LinearLayout linearLayout = contentBinding.actionsLayout;
        j_2.e(linearLayout, "binding.actionsLayout");
        // Collapsed hides the panel by passing the inverse flag; unlike toggleActionsLayout, the
        // result does not depend on the current state.
        ViewExtensionsKt.setVisibleOrGone(linearLayout, !z);
        String str = "viewmore";
        if (z) {
            contentBinding.expandArrow.setImageResource(R.drawable.ic_arrow_down);
            contentBinding.expandLabel.setText(UiHelpers.getLanguageStringValue(str));
            return;
        }
        contentBinding.expandArrow.setImageResource(R.drawable.ic_arrow_up);
        contentBinding.expandLabel.setText(UiHelpers.getLanguageStringValue("showless"));
    }

    // Must be called before anything reads getOnActionHandler.
    public final void setOnActionHandler(p_2<? super Account, ? super AccountAction, Unit> handler) {
        j_2.f(handler, "<set-?>");
        this.onActionHandler = handler;
    }
}
