/*
 * Holds the views of the fragment_sign_up layout: agreementCheckBox, etFirstName, etLastName,
 * etUserIdCheckBtn, focusView, optionalDetailCheck, signUpCardInput and tiEmployeeId. The concrete
 * binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class FragmentSignUpBinding extends ViewDataBinding {
    public final View agreementCheckBox;
    public final View etFirstName;
    public final View etLastName;
    public final View etUserIdCheckBtn;
    public final View focusView;
    public final CompoundButton optionalDetailCheck;
    public final View signUpCardInput;
    public final View tiEmployeeId;

    protected FragmentSignUpBinding(Object bindingComponent, View root, int localFieldCount, View agreementCheckBox, View etFirstName, View etLastName, View etUserIdCheckBtn, View focusView, CompoundButton optionalDetailCheck, View signUpCardInput, View tiEmployeeId) {
        super(bindingComponent, root, localFieldCount);
        this.agreementCheckBox = agreementCheckBox;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etUserIdCheckBtn = etUserIdCheckBtn;
        this.focusView = focusView;
        this.optionalDetailCheck = optionalDetailCheck;
        this.signUpCardInput = signUpCardInput;
        this.tiEmployeeId = tiEmployeeId;
    }

    public static FragmentSignUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, root, attachToRoot);
    }
}
