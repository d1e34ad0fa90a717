/*
 * Holds the views of the fragment_message_settings_add_mobile_number layout: the phoneNumber field,
 * checkboxLabel, infoText, privacyPolicyText, termsAndConditionsText and addNumberButton, and its
 * viewModel variable. The concrete
 * binding that the mapper builds for the layout extends it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;
import com.zenrador.fismobile.view.PhoneNumberEditText;

/**
 * Abstract base for the add-number screen. Each view field is set once in the constructor and
 * never changes. Subclasses must supply setViewModel.
 */
public abstract class FragmentMessageSettingsAddMobileNumberBinding extends ViewDataBinding {
    public final PhoneNumberEditText phoneNumber;
    public final TextView checkboxLabel;
    public final TextView infoText;
    public final TextView privacyPolicyText;
    public final TextView termsAndConditionsText;
    public final Button addNumberButton;

    /**
     * Typed as Object, so any value can be stored. It is written by the subclass's setViewModel
     * and returned by getViewModel.
     */
    protected Object mViewModel;

    /**
     * localFieldCount is passed through unchanged to ViewDataBinding; the view arguments are
     * stored as given, null included.
     */
    protected FragmentMessageSettingsAddMobileNumberBinding(Object bindingComponent, View root, int localFieldCount, PhoneNumberEditText phoneNumber, TextView checkboxLabel, TextView infoText, TextView privacyPolicyText, TextView termsAndConditionsText, Button addNumberButton) {
        super(bindingComponent, root, localFieldCount);
        this.phoneNumber = phoneNumber;
        this.checkboxLabel = checkboxLabel;
        this.infoText = infoText;
        this.privacyPolicyText = privacyPolicyText;
        this.termsAndConditionsText = termsAndConditionsText;
        this.addNumberButton = addNumberButton;
    }

    /**
     * The implementation stores the value in mViewModel and schedules a rebind.
     */
    public abstract void setViewModel(Object viewModel);

    /**
     * Returns the last value set, or null before any set.
     */
    public Object getViewModel() {
        return mViewModel;
    }

    public static FragmentMessageSettingsAddMobileNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate resolves this layout id to its concrete binding and returns it
        // typed as this class. attachToRoot has the usual LayoutInflater meaning.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_message_settings_add_mobile_number, root, attachToRoot);
    }
}
