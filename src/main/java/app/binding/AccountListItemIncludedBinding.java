/*
 * Holds the views of the account_list_simple_item layout, one account card's summary: the
 * accountLayout with the account's name, plan dates, partner status, current balance and its
 * progress bar, the two info rows and the two catch-up contribution rows. The concrete binding
 * that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.OutlineProgressBar;

public abstract class AccountListItemIncludedBinding extends ViewDataBinding {
    public final LinearLayout accountLayout;
    public final TextView accountItemName;
    public final TextView accountPlanDates;
    public final TextView accountProductPartnerStatus;
    public final TextView currentBalance;
    public final OutlineProgressBar balanceProgress;
    public final TextView startInfoRow0;
    public final TextView endInfoRow0;
    public final TextView infoRowExtra;
    public final TextView catchupContRow0;
    public final TextView catchupContRow1;

    protected AccountListItemIncludedBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout accountLayout, TextView accountItemName, TextView accountPlanDates, TextView accountProductPartnerStatus, TextView currentBalance, OutlineProgressBar balanceProgress, TextView startInfoRow0, TextView endInfoRow0, TextView infoRowExtra, TextView catchupContRow0, TextView catchupContRow1) {
        super(bindingComponent, root, localFieldCount);
        this.accountLayout = accountLayout;
        this.accountItemName = accountItemName;
        this.accountPlanDates = accountPlanDates;
        this.accountProductPartnerStatus = accountProductPartnerStatus;
        this.currentBalance = currentBalance;
        this.balanceProgress = balanceProgress;
        this.startInfoRow0 = startInfoRow0;
        this.endInfoRow0 = endInfoRow0;
        this.infoRowExtra = infoRowExtra;
        this.catchupContRow0 = catchupContRow0;
        this.catchupContRow1 = catchupContRow1;
    }
}
