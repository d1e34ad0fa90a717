/*
 * Holds the views of the fragment_transfer_investment layout (it exposes none of them), and its
 * account variable. The concrete binding that the mapper builds for the layout extends it.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class AccountDetailBinding extends ViewDataBinding {
    protected Object mAccount;

    protected AccountDetailBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setAccount(Object account);

    public Object getAccount() {
        return mAccount;
    }

    public static AccountDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_investment, root, attachToRoot);
    }
}
