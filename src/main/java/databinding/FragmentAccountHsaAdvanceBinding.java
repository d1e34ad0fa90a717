/*
 * Holds the views of the fragment_account_hsa_advance layout (its scroll view) and its viewModel
 * variable. The concrete binding that the mapper builds for the layout extends it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import accountdetails.AccountDetailsViewModel;

import com.igoe.fismobile.R;

public abstract class FragmentAccountHsaAdvanceBinding extends ViewDataBinding {
    public final NestedScrollView scrollView;
    protected AccountDetailsViewModel mViewModel;

    protected FragmentAccountHsaAdvanceBinding(Object bindingComponent, View root, int localFieldCount,
            NestedScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
    }

    public AccountDetailsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(AccountDetailsViewModel viewModel);

    public static FragmentAccountHsaAdvanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_hsa_advance, root, attachToRoot);
    }
}
