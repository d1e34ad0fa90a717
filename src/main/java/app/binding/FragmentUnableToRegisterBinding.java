/*
 * Holds the views of the fragment_register_unable_to_register layout: emailButton and phoneButton.
 * The concrete binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class FragmentUnableToRegisterBinding extends ViewDataBinding {
    public final View emailButton;
    public final View phoneButton;

    protected FragmentUnableToRegisterBinding(Object bindingComponent, View root, int localFieldCount, View emailButton, View phoneButton) {
        super(bindingComponent, root, localFieldCount);
        this.emailButton = emailButton;
        this.phoneButton = phoneButton;
    }

    public static FragmentUnableToRegisterBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register_unable_to_register, null, false);
    }
}
