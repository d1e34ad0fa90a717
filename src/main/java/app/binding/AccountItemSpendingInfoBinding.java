/*
 * Holds the views of one plan-year or interval row of the account details (the
 * account_item_spending_info_content layout): accountItemAction, accountItemActionLabel,
 * accountItemActionLabelPeriod and planYearText. The concrete binding that the mapper builds for
 * the layout extends it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class AccountItemSpendingInfoBinding extends ViewDataBinding {
    public final View accountItemAction;
    public final TextView accountItemActionLabel;
    public final TextView accountItemActionLabelPeriod;
    public final TextView planYearText;

    protected AccountItemSpendingInfoBinding(Object bindingComponent, View root, int localFieldCount,
            View accountItemAction, TextView accountItemActionLabel, TextView accountItemActionLabelPeriod,
            TextView planYearText) {
        super(bindingComponent, root, localFieldCount);
        this.accountItemAction = accountItemAction;
        this.accountItemActionLabel = accountItemActionLabel;
        this.accountItemActionLabelPeriod = accountItemActionLabelPeriod;
        this.planYearText = planYearText;
    }

    public static AccountItemSpendingInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_item_spending_info_content, root, attachToRoot);
    }
}
