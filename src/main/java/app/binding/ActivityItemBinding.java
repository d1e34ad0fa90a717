/*
 * Holds the views of the view_account_activity_item layout: the selection checkbox and the amount
 * text (the adapter fills the amount itself, since it shows the balance due in some modes), and
 * the item variable. The concrete binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

public abstract class ActivityItemBinding extends ViewDataBinding {
    public final CheckBox checkbox;
    public final TextView amountText;

    protected AccountActivityItem mItem;

    protected ActivityItemBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkbox, TextView amountText) {
        super(bindingComponent, root, localFieldCount);
        this.checkbox = checkbox;
        this.amountText = amountText;
    }

    public abstract void setItem(AccountActivityItem item);

    public AccountActivityItem getItem() {
        return mItem;
    }
}
