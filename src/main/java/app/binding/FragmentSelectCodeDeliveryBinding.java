/*
 * Binds the fragment_select_code_delivery layout: it finds its three check boxes and hands each to
 * TwoFactorVerificationBinding under the names the three screens use for it (checkBox1,
 * emailCheckBox and firstOptionCheckbox are the first; then the second and the third), and its send
 * and cancel buttons as nextButton and cancelButton too. From verificationState (a
 * VerificationState) it offers the contacts a code can go to: checkBox1 the e-mail address
 * (emailCode), checkBox2 and checkBox3 the numbers of availableCodes, each shown only when there
 * is one, and checks the one validationTrigger names.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.CompoundButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import app.signup.VerificationState;

import java.util.List;

import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

public class FragmentSelectCodeDeliveryBinding extends TwoFactorVerificationBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_box1, 1);
        sViewsWithIds.put(R.id.check_box2, 2);
        sViewsWithIds.put(R.id.check_box3, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.submit_button, 5);
        sViewsWithIds.put(R.id.back_button, 6);
    }

    public long mDirtyFlags = -1L;

    public FragmentSelectCodeDeliveryBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentSelectCodeDeliveryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 3, (View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[1], (android.widget.CheckBox) bindings[1], (android.widget.CheckBox) bindings[2], (View) bindings[2], (android.widget.CheckBox) bindings[3], (View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.verificationState == variableId) {
            setVerificationState((Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVerificationState(Object verificationState) {
        this.mVerificationState = verificationState;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.verificationState);
        super.requestRebind();
    }

    // Local fields: 0 emailCode, 1 availableCodes, 2 validationTrigger.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId > 2 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        if (!(mVerificationState instanceof VerificationState)) {
            return;
        }
        VerificationState state = (VerificationState) mVerificationState;
        updateRegistration(0, state.emailCode);
        updateRegistration(1, state.availableCodes);
        updateRegistration(2, state.validationTrigger);
        List<String> codes = state.availableCodes.get();
        showOption(checkBox1, state.emailCode.get(), state.validationTrigger.get() == 0);
        showOption(checkBox2, codes != null && codes.size() > 0 ? codes.get(0) : null, state.validationTrigger.get() == 1);
        showOption(checkBox3, codes != null && codes.size() > 1 ? codes.get(1) : null, state.validationTrigger.get() == 2);
    }

    private static void showOption(CompoundButton option, String contact, boolean checked) {
        if (option == null) {
            return;
        }
        boolean present = contact != null && !contact.trim().isEmpty();
        BindingAdapters.setText(option, contact);
        option.setVisibility(present ? View.VISIBLE : View.GONE);
        if (option.isChecked() != (present && checked)) {
            option.setChecked(present && checked);
        }
    }
}
