/*
 * Holds the views of the fragment_sign_in layout: etUsername and layoutBanner, and its viewModel
 * variable. The concrete binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class SignInFragmentBinding extends ViewDataBinding {
    public final EditText etUsername;
    public final View layoutBanner;

    protected Object mViewModel;

    protected SignInFragmentBinding(Object bindingComponent, View root, int localFieldCount, EditText etUsername, View layoutBanner) {
        super(bindingComponent, root, localFieldCount);
        this.etUsername = etUsername;
        this.layoutBanner = layoutBanner;
    }

    public abstract void setViewModel(Object viewModel);

    public Object getViewModel() {
        return mViewModel;
    }

    public static SignInFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in, root, attachToRoot);
    }
}
