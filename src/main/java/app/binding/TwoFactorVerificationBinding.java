/*
 * Holds the views of the fragment_select_code_delivery layout: checkBox1, checkBox2, checkBox3,
 * emailCheckBox, firstOptionCheckbox, secondOptionCheckbox, smsCheckBox, thirdOptionCheckbox and
 * voiceCheckBox, and its verificationState variable. The concrete binding that the mapper builds
 * for the layout extends it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class TwoFactorVerificationBinding extends ViewDataBinding {
    public final View checkBox1;
    public final View checkBox2;
    public final View checkBox3;
    public final View emailCheckBox;
    public final CheckBox firstOptionCheckbox;
    public final CheckBox secondOptionCheckbox;
    public final View smsCheckBox;
    public final CheckBox thirdOptionCheckbox;
    public final View voiceCheckBox;
    public final View progressBar;
    public final View nextButton;
    public final View cancelButton;

    protected Object mVerificationState;

    protected TwoFactorVerificationBinding(Object bindingComponent, View root, int localFieldCount, View checkBox1, View checkBox2, View checkBox3, View emailCheckBox, CheckBox firstOptionCheckbox, CheckBox secondOptionCheckbox, View smsCheckBox, CheckBox thirdOptionCheckbox, View voiceCheckBox, View progressBar, View nextButton, View cancelButton) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.emailCheckBox = emailCheckBox;
        this.firstOptionCheckbox = firstOptionCheckbox;
        this.secondOptionCheckbox = secondOptionCheckbox;
        this.smsCheckBox = smsCheckBox;
        this.thirdOptionCheckbox = thirdOptionCheckbox;
        this.voiceCheckBox = voiceCheckBox;
        this.progressBar = progressBar;
        this.nextButton = nextButton;
        this.cancelButton = cancelButton;
    }

    public abstract void setVerificationState(Object verificationState);

    public Object getVerificationState() {
        return mVerificationState;
    }

    public static TwoFactorVerificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_select_code_delivery, root, attachToRoot);
    }
}
