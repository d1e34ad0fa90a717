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
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class FragmentSignUpBinding extends ViewDataBinding {
    /**
     * Views of the layout, set once by the constructor and never reassigned.
     */
    public final CompoundButton agreementCheckBox;
    public final EditText etFirstName;
    public final EditText etLastName;
    public final View etUserIdCheckBtn;
    public final View focusView;
    public final CompoundButton optionalDetailCheck;
    public final EditText signUpCardInput;
    public final EditText tiEmployeeId;
    public final View backButton;
    public final View infoButton;

    // Layout variables: the sign-up form and the listener of the layout's check boxes.
    public app.signup.CredentialsFormModel form;
    /**
     * Handed to the card details check box only when FragmentSignUpBinding2 executes its bindings,
     * so a new value takes effect on the next rebind.
     */
    public CompoundButton.OnCheckedChangeListener checkedListener;

    /**
     * The ViewDataBinding base receives the component, root and localFieldCount. The four text
     * inputs are taken as plain View so the EditText check is done here.
     */
    protected FragmentSignUpBinding(Object bindingComponent, View root, int localFieldCount, CompoundButton agreementCheckBox, View etFirstName, View etLastName, View etUserIdCheckBtn, View focusView, CompoundButton optionalDetailCheck, View signUpCardInput, View tiEmployeeId) {
        super(bindingComponent, root, localFieldCount);
        this.agreementCheckBox = agreementCheckBox;
        // A view that is missing or is not an EditText leaves the field null;
        // FragmentSignUpBinding2 adds no text watcher to a null field.
        this.etFirstName = etFirstName instanceof EditText ? (EditText) etFirstName : null;
        this.etLastName = etLastName instanceof EditText ? (EditText) etLastName : null;
        this.etUserIdCheckBtn = etUserIdCheckBtn;
        this.focusView = focusView;
        this.optionalDetailCheck = optionalDetailCheck;
        this.signUpCardInput = signUpCardInput instanceof EditText ? (EditText) signUpCardInput : null;
        this.tiEmployeeId = tiEmployeeId instanceof EditText ? (EditText) tiEmployeeId : null;
        // These two buttons are looked up by id in the root instead of being passed in;
        // findViewById returns null when the layout has no such id.
        this.backButton = root.findViewById(R.id.back_button);
        this.infoButton = root.findViewById(R.id.info_button);
    }

    public static FragmentSignUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil builds the concrete binding registered for fragment_sign_up and returns
        // it typed as this base class.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, root, attachToRoot);
    }
}
