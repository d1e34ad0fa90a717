/*
 * Holds the views of the fragment_transfer_investment layout, amountField and saveButton, and its
 * account and accountTypeItem (the transfer's view model) variables. The concrete binding that the mapper builds for the layout extends it.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class AccountDetailBinding extends ViewDataBinding {
    public final EditText amountField;
    public final Button saveButton;

    protected Object mAccount;
    protected Object mAccountTypeItem;

    protected AccountDetailBinding(Object bindingComponent, View root, int localFieldCount, EditText amountField, Button saveButton) {
        super(bindingComponent, root, localFieldCount);
        this.amountField = amountField;
        this.saveButton = saveButton;
    }

    public abstract void setAccount(Object account);

    public Object getAccount() {
        return mAccount;
    }

    public void setAccountTypeItem(Object accountTypeItem) {
        this.mAccountTypeItem = accountTypeItem;
    }

    public Object getAccountTypeItem() {
        return mAccountTypeItem;
    }

    public static AccountDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_investment, root, attachToRoot);
    }
}
