/*
 * Base of the account cards: the subclass inflates the card and hands over its views through the
 * getters, and setAccount fills them. refresh shows the account's name, its total balance, the
 * available balance as title and amount, the spending balance, the plan dates and a progress bar
 * of the balance range; toggleActionsLayout is for subclasses with an actions panel. A tap on the
 * account layout reports the account to the listener set with setOnAccountClicked.
 */
package app.account.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.AccountUtilsKt;
import app.coroutines.DateFormats;
import app.util2.ViewExtensionsKt;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.view.OutlineProgressBar;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BaseAccountItemView extends LinearLayout {
    private static final int PROGRESS_STEPS = 1000;

    private Account account;

    public BaseAccountItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(VERTICAL);
    }

    public abstract LinearLayout getAccountLayout();

    public abstract TextView getAccountItemName();

    public abstract TextView getAccountPlanDates();

    public abstract TextView getAccountProductPartnerStatus();

    public abstract OutlineProgressBar getBalanceProgress();

    public abstract TextView getCatchupContRow0();

    public abstract TextView getCatchupContRow1();

    public abstract TextView getCurrentBalance();

    public abstract TextView getEndInfoRow0();

    public abstract TextView getInfoRowExtra();

    public abstract TextView getStartInfoRow0();

    public final Account getAccount() {
        return account;
    }

    public final void setAccount(Account account) {
        this.account = account;
        refresh();
    }

    public final void setOnAccountClicked(Function1<? super Account, Unit> listener) {
        getAccountLayout().setOnClickListener(view -> {
            if (account != null) {
                listener.invoke(account);
            }
        });
    }

    public void refresh() {
        Account account = this.account;
        if (account == null) {
            return;
        }
        getAccountItemName().setText(account.getDisplayHeader());
        ViewExtensionsKt.bindBalanceSplit(getCurrentBalance(), 1, AccountUtilsKt.getTotalBalance(account));
        ViewExtensionsKt.bindBalanceSplit(getStartInfoRow0(), 0, AccountUtilsKt.getAvailableBalance(account));
        ViewExtensionsKt.bindBalanceSplit(getEndInfoRow0(), 1, AccountUtilsKt.getAvailableBalance(account));
        ViewExtensionsKt.setTextOrHide(getInfoRowExtra(), AccountUtilsKt.getSecondaryDetailText(account));

        TextView planDates = getAccountPlanDates();
        if (account.getPlanStartDate() != null && account.getPlanEndDate() != null) {
            planDates.setText(DateFormats.format(account.getPlanStartDate()) + " - " + DateFormats.format(account.getPlanEndDate()));
            planDates.setVisibility(View.VISIBLE);
        } else {
            planDates.setVisibility(View.GONE);
        }

        // The bar shows the first value of the range against the second; without a range, or
        // with no upper bound, it is hidden.
        OutlineProgressBar progress = getBalanceProgress();
        Pair<Number, Number> range = AccountUtilsKt.getBalanceRange(account);
        if (range != null && range.getFirst() != null && range.getSecond() != null && range.getSecond().doubleValue() > 0) {
            double share = range.getFirst().doubleValue() / range.getSecond().doubleValue();
            progress.setMax(PROGRESS_STEPS);
            progress.setProgress((int) (Math.max(0, Math.min(1, share)) * PROGRESS_STEPS));
            progress.setVisibility(View.VISIBLE);
        } else {
            progress.setVisibility(View.GONE);
        }
        getAccountProductPartnerStatus().setVisibility(View.GONE);
    }

    public void toggleActionsLayout() {
    }
}
