/*
 * Binds the fragment_sign_up layout: it finds the agreementCheckBox, etFirstName, etLastName,
 * etUserIdCheckBtn, focusView, optionalDetailCheck, signUpCardInput and tiEmployeeId views and
 * hands them to FragmentSignUpBinding. The form's fields follow what is typed into the ZIP code,
 * birth date, employee id and card inputs; executeBindings hands the card details box to the
 * checkedListener variable.
 */
package app.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

import app.signup.CredentialsFormModel;
import app.util2.ValidatedField;

public class FragmentSignUpBinding2 extends FragmentSignUpBinding {

    /**
     * Maps the eight view ids to slots 1 to 8 of the bindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agreement_check_box, 1);
        sViewsWithIds.put(R.id.et_first_name, 2);
        sViewsWithIds.put(R.id.et_last_name, 3);
        sViewsWithIds.put(R.id.et_user_id_check_btn, 4);
        sViewsWithIds.put(R.id.focus_view, 5);
        sViewsWithIds.put(R.id.optional_detail_check, 6);
        sViewsWithIds.put(R.id.sign_up_card_input, 7);
        sViewsWithIds.put(R.id.ti_employee_id, 8);
    }

    /**
     * Value 1 is the only flag. Starting at -1 keeps the binding pending until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentSignUpBinding2(View root, DataBindingComponent bindingComponent) {
        // The array length 9 covers the root plus the eight mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentSignUpBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0, (CompoundButton) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (CompoundButton) bindings[6], (View) bindings[7], (View) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // The layout's two-way text bindings: what is typed goes into the form's fields.
        bindText(etLastName, 0);
        // The second argument selects the form field in bindText: 0 primaryInput, 1
        // secondaryInput, 2 userIdField, 3 emailField.
        bindText(etFirstName, 1);
        bindText(tiEmployeeId, 2);
        bindText(signUpCardInput, 3);
        // The watchers are attached before invalidateAll schedules the first rebind, so every edit
        // after construction is copied.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Adds a watcher that copies the view's text into one form field after each edit. For example,
     * typing into etFirstName (index 1) updates form.secondaryInput.
     */
    private void bindText(EditText view, int which) {
        // A view that is missing or not an EditText arrives here as null and gets no watcher.
        if (view == null) {
            return;
        }
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The form is read at each edit, not captured here, so a form assigned after
                // construction still receives text; edits made while it is null are dropped.
                CredentialsFormModel form = FragmentSignUpBinding2.this.form;
                if (form == null) {
                    return;
                }
                // Any index other than 0, 1 or 2 selects emailField, so the card input's index 3
                // lands there.
                ValidatedField<String> field = which == 0 ? form.primaryInput
                        : which == 1 ? form.secondaryInput
                        : which == 2 ? form.userIdField
                        : form.emailField;
                // A null Editable is stored as null and anything else as its string; typing "Ann"
                // into etFirstName sets secondaryInput.value to "Ann".
                field.value.set(s == null ? null : s.toString());
            }
        });
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned under the same lock that hasPendingBindings and executeBindings take.
            mDirtyFlags = 1L;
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
        // form and checkedListener are plain public fields set directly, so no id is accepted
        // here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes to the form's values never trigger a rebind of this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared first; the listener assignment below runs on every pass, including
            // the first one scheduled by the constructor.
            mDirtyFlags = 0L;
        }
        // The layout's card details box reports to the fragment's check box listener.
        if (optionalDetailCheck != null) {
            // A null checkedListener removes any listener set earlier. The check box is null when
            // the layout lacks it, and the guard skips that case.
            optionalDetailCheck.setOnCheckedChangeListener(checkedListener);
        }
    }
}
