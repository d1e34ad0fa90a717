/*
 * Binds the form_withdrawal_account layout: it finds the checkBox, accountSpinner, paymentSpinner,
 * button, skipButton, linearLayout, textView and titleLayout views and hands them to
 * FormWithdrawalAccountBinding2, and the bank name, account number and routing number inputs,
 * which show the accountSelection form's values and write what is typed back into it (the bank
 * name also as the account's name). Setting accountSelection, billerSelection and paymentSelection
 * marks the binding dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.profile.ProfileViewModel;
import app.viewmodel.user.ToggleViewModel;
import app.withdrawal.WithdrawalAccountForm;
import app.adapters.BindingAdapters;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

/**
 * Bit 1 marks accountSelection, 2 billerSelection, 4 paymentSelection and 8 a full rebind;
 * executeBindings acts only on bits 1 and 8.
 */
public class FormWithdrawalAccountBinding extends FormWithdrawalAccountBinding2 {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.account_spinner, 2);
        sViewsWithIds.put(R.id.payment_spinner, 3);
        sViewsWithIds.put(R.id.button, 4);
        sViewsWithIds.put(R.id.skip_button, 5);
        sViewsWithIds.put(R.id.linear_layout, 6);
        sViewsWithIds.put(R.id.text_view, 7);
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.bank_name_input, 9);
        sViewsWithIds.put(R.id.account_number_input, 10);
        sViewsWithIds.put(R.id.routing_number_input, 11);
    }

    /**
     * Mapped from slots 9 to 11 here rather than passed to the parent, which takes slots 1 to 8.
     */
    public final TextView bankNameInput;
    public final TextView accountNumberInput;
    public final TextView routingNumberInput;

    /**
     * Runs when the bank name field changes; the same typed text is written to both bankName and
     * accountName, so the account's name always follows the bank name.
     */
    private final InverseBindingListener bankNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // While no form is set, typed text is dropped and not kept for a later form.
            if (accountSelection != null) {
                String text = BindingAdapters.getText(bankNameInput);
                accountSelection.bankName.value.set(text);
                accountSelection.accountName.value.set(text);
            }
        }
    };
    /**
     * Copies the typed account number into the current form's accountNumber value.
     */
    private final InverseBindingListener accountNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (accountSelection != null) {
                accountSelection.accountNumber.value.set(BindingAdapters.getText(accountNumberInput));
            }
        }
    };
    /**
     * Copies the typed routing number into the current form's routingNumber value.
     */
    private final InverseBindingListener routingNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (accountSelection != null) {
                accountSelection.routingNumber.value.set(BindingAdapters.getText(routingNumberInput));
            }
        }
    };

    public long mDirtyFlags = -1L;

    public FormWithdrawalAccountBinding(View root, DataBindingComponent bindingComponent) {
        // 12 is the array size: the root plus the eleven ids mapped above.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FormWithdrawalAccountBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[1], (View) bindings[2], (View) bindings[3], (Button) bindings[4], (OnboardingSkipButtonView) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[7], (TitledLinearLayout) bindings[8]);
        bankNameInput = (TextView) bindings[9];
        accountNumberInput = (TextView) bindings[10];
        routingNumberInput = (TextView) bindings[11];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-rebind bit; it makes executeBindings both fill the fields and hand
            // the listeners to setTextWatcher.
            mDirtyFlags = 8L;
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
        // Each known id is routed to its typed setter and returns true; the cast fails if the
        // value is of another type, and any other id returns false.
        if (BR.accountSelection == variableId) {
            setAccountSelection((WithdrawalAccountForm) variable);
            return true;
        }
        if (BR.billerSelection == variableId) {
            setBillerSelection((ToggleViewModel) variable);
            return true;
        }
        if (BR.paymentSelection == variableId) {
            setPaymentSelection((ProfileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAccountSelection(WithdrawalAccountForm accountSelection) {
        this.accountSelection = accountSelection;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // ViewDataBinding is observable, so listeners on this binding hear of the new form before
        // the rebind runs.
        notifyPropertyChanged(BR.accountSelection);
        super.requestRebind();
    }

    @Override
    public void setBillerSelection(ToggleViewModel billerSelection) {
        this.billerSelection = billerSelection;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.billerSelection);
        super.requestRebind();
    }

    @Override
    public void setPaymentSelection(ProfileViewModel paymentSelection) {
        this.paymentSelection = paymentSelection;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.paymentSelection);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A new form (or a full rebind) shows its values; the watchers are set once.
        WithdrawalAccountForm form = accountSelection;
        // Mask 9 is bits 1 and 8: a new form or a full rebind. Example: setAccountSelection alone
        // gives flags 1, 1 & 9 = 1, so the three fields are refilled, while 1 & 8 = 0 skips the
        // watchers. With a null form the fields keep their current text.
        if ((dirtyFlags & 9L) != 0L && form != null) {
            BindingAdapters.setText(bankNameInput, form.bankName.value.get());
            BindingAdapters.setText(accountNumberInput, form.accountNumber.value.get());
            BindingAdapters.setText(routingNumberInput, form.routingNumber.value.get());
        }
        // Only a full rebind hands over the listeners, so a new form does not add them a second
        // time; when bits 1 and 8 come together the texts are written before this step.
        if ((dirtyFlags & 8L) != 0L) {
            BindingAdapters.setTextWatcher(bankNameInput, bankNameListener);
            BindingAdapters.setTextWatcher(accountNumberInput, accountNumberListener);
            BindingAdapters.setTextWatcher(routingNumberInput, routingNumberListener);
        }
    }
}
