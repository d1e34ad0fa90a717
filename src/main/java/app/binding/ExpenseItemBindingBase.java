/*
 * Holds the views of the view_eligible_expense_item layout: mboundView0. EligibleExpenseItemBinding
 * and TitledSectionBinding extend it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ExpenseItemBindingBase extends ViewDataBinding {
    public final LinearLayout mboundView0;

    protected ExpenseItemBindingBase(Object bindingComponent, View root, LinearLayout mboundView0) {
        super(bindingComponent, root, 0);
        this.mboundView0 = mboundView0;
    }
}
