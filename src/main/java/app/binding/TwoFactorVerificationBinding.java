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
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

/**
 * Abstract: it stores the view references and exposes the state getter, while the concrete
 * subclass supplies setVerificationState and any rebinding.
 */
public abstract class TwoFactorVerificationBinding extends ViewDataBinding {
    public final CompoundButton checkBox1;
    public final CompoundButton checkBox2;
    public final CompoundButton checkBox3;
    public final CompoundButton emailCheckBox;
    public final CheckBox firstOptionCheckbox;
    public final CheckBox secondOptionCheckbox;
    public final CompoundButton smsCheckBox;
    public final CheckBox thirdOptionCheckbox;
    public final CompoundButton voiceCheckBox;
    public final View progressBar;
    public final View nextButton;
    public final View cancelButton;
    public final View submitButton;
    public final View backButton;
    public final View resendButton;

    /**
     * Nothing in this class assigns it, so it stays null until a subclass writes it;
     * getVerificationState hands it back unchanged.
     */
    protected Object mVerificationState;

    /**
     * The six toggles passed as plain View (checkBox1 to checkBox3, emailCheckBox, smsCheckBox,
     * voiceCheckBox) are kept only when they are CompoundButtons. Any other view type, or null,
     * leaves that field null, so callers must null-check them. The three CheckBox parameters and
     * the progress, next and cancel views are stored exactly as given.
     */
    protected TwoFactorVerificationBinding(Object bindingComponent, View root, int localFieldCount, View checkBox1, View checkBox2, View checkBox3, View emailCheckBox, CheckBox firstOptionCheckbox, CheckBox secondOptionCheckbox, View smsCheckBox, CheckBox thirdOptionCheckbox, View voiceCheckBox, View progressBar, View nextButton, View cancelButton) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox1 = checkBox1 instanceof CompoundButton ? (CompoundButton) checkBox1 : null;
        this.checkBox2 = checkBox2 instanceof CompoundButton ? (CompoundButton) checkBox2 : null;
        this.checkBox3 = checkBox3 instanceof CompoundButton ? (CompoundButton) checkBox3 : null;
        this.progressBar = progressBar;
        // Submit and back are not passed in but looked up under root. findViewById returns null
        // when the layout lacks that id, so both fields, and resendButton with them, may be null.
        this.submitButton = root.findViewById(R.id.submit_button);
        this.backButton = root.findViewById(R.id.back_button);
        // Sign-up's resend is the layout's one send button.
        this.resendButton = this.submitButton;
        this.emailCheckBox = emailCheckBox instanceof CompoundButton ? (CompoundButton) emailCheckBox : null;
        this.firstOptionCheckbox = firstOptionCheckbox;
        this.secondOptionCheckbox = secondOptionCheckbox;
        this.smsCheckBox = smsCheckBox instanceof CompoundButton ? (CompoundButton) smsCheckBox : null;
        this.thirdOptionCheckbox = thirdOptionCheckbox;
        this.voiceCheckBox = voiceCheckBox instanceof CompoundButton ? (CompoundButton) voiceCheckBox : null;
        this.nextButton = nextButton;
        this.cancelButton = cancelButton;
    }

    /**
     * Declared abstract, so setting the state and deciding what it updates is left to the concrete
     * binding.
     */
    public abstract void setVerificationState(Object verificationState);

    public Object getVerificationState() {
        return mVerificationState;
    }

    /**
     * DataBindingUtil chooses the concrete binding class for fragment_select_code_delivery, and
     * the result comes back typed as this abstract class. With attachToRoot false, root only
     * supplies layout parameters and the new view is not added to it.
     */
    public static TwoFactorVerificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_select_code_delivery, root, attachToRoot);
    }
}
