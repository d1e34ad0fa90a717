/*
 * Binds the withdrawal-account edit form. Three text inputs (bank name, account number, routing
 * number) are two-way bound to a WithdrawalAccountForm, while its editable flag, routing error
 * text and per-field error flags drive button state and error display. Edits flow inward through
 * the three InverseBindingListener fields, which write text into the form's observables. Changes
 * flow outward as onFieldChange calls that set one dirty bit per observable slot, or through setForm, which
 * sets the form bit. executeBindings() then snapshots the bits, re-reads only the observables whose own, form or
 * full-rebind bits are set, and writes the matching views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.withdrawal.WithdrawalAccountForm;
import app.util.UiHelpers;
import app.adapters.BindingAdapters;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;
import app.util2.ErrorState;
import app.util2.ValidatedField;
import app.profile.ProfileViewModel;

public final class FormViewWithdrawalAccountBinding extends EditAccountFormBindingBase {

    /**
     * Runs when bank-name text changes. If there is no form, no bankName field or no value
     * observable, the text is dropped, so edits made before setForm are lost rather than failing.
     */
    public final InverseBindingListener bankNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited bank name back into the form
            String get = BindingAdapters.getText(bankNameInput);
            boolean human_interaction = form != null;
            if (human_interaction) {
                ValidatedField<String> backing = form.bankName;
                if (backing != null) {
                    ObservableField observable = backing.value;
                    if (observable != null) {
                        observable.set(get);
                    }
                }
            }
        }
    };
    /**
     * Same path as bankNameListener, taking the account number input's text into
     * form.accountNumber.value.
     */
    public final InverseBindingListener accountNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited account number back into the form
            String get = BindingAdapters.getText(accountNumberInput);
            boolean human_interaction = form != null;
            if (human_interaction) {
                ValidatedField<String> backing = form.accountNumber;
                if (backing != null) {
                    ObservableField observable = backing.value;
                    if (observable != null) {
                        observable.set(get);
                    }
                }
            }
        }
    };
    /**
     * Same path again, taking the routing number input's text into form.routingNumber.value.
     */
    public final InverseBindingListener routingNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited routing number back into the form
            String get = BindingAdapters.getText(routingNumberInput);
            boolean human_interaction = form != null;
            if (human_interaction) {
                ValidatedField<String> backing = form.routingNumber;
                if (backing != null) {
                    ObservableField observable = backing.value;
                    if (observable != null) {
                        observable.set(get);
                    }
                }
            }
        }
    };

    /**
     * Maps the add-new-account layout, form layout and account type view to indices 12, 13 and 14,
     * which the constructor casts to LinearLayout, LinearLayout and TextView.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Views at indices 1 and 2 are held by this class rather than the base, and they only receive
     * fixed localized texts.
     */
    public final TextView detailsView;
    public final TextView addView;

    /**
     * -1 until invalidateAll() in the constructor replaces it with only the full-rebind bit 0x400.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_new_account_layout, 12);
        sViewsWithIds.put(R.id.withdrawal_account_form_layout, 13);
        sViewsWithIds.put(R.id.direct_deposit_account_type, 14);
    }

    public FormViewWithdrawalAccountBinding(final View root, final DataBindingComponent bindingComponent) {
        // The count 15 matches indices 0 to 11 read by the constructor plus 12 to 14 from
        // sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15,
                null, sViewsWithIds));
    }

    // The layout's views are mapped first so they can be handed to the base class
    private FormViewWithdrawalAccountBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[12], (Button) bindings[11], (TextView)
                        bindings[6],
                (HorizontalLabeledContainerView) bindings[5], (TextView) bindings[14], (HorizontalLabeledContainerView) bindings[9],
                (TextView) bindings[4], (HorizontalLabeledContainerView) bindings[3], (TextView) bindings[8],
                (HorizontalLabeledContainerView) bindings[7], (Button) bindings[10], (LinearLayout) bindings[13], (TitledLinearLayout) bindings[0]);

        deleteButton.setTag(null);
        accountNumberInput.setTag(null);
        accountNumberField.setTag(null);
        this.accountTypeField.setTag(null);
        bankNameInput.setTag(null);
        this.bankNameField.setTag(null);
        routingNumberInput.setTag(null);
        this.routingNumberField.setTag(null);
        this.detailsView = (TextView) bindings[1];
        this.detailsView.setTag(null);
        this.addView = (TextView) bindings[2];
        this.addView.setTag(null);
        editButton.setTag(null);
        titledLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // With only 0x400 set, the first executeBindings() installs labels and watchers and, since every group
        // mask includes 0x400, reads every form observable.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags rather than ORing them; because every mask in executeBindings() contains 0x400, one
        // pass after this refreshes all views.
        synchronized(this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int observable_field, Object bindings, int BR_id) {
        switch(observable_field) {
            case 0 : {
                ObservableField backing0 = (ObservableField) bindings;
                if(BR_id == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                ObservableField backing1 = (ObservableField) bindings;
                if(BR_id == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                ObservableBoolean backing2 = (ObservableBoolean) bindings;
                if(BR_id == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3 : {
                ObservableField backing3 = (ObservableField) bindings;
                if(BR_id == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4 : {
                ObservableField backing4 = (ObservableField) bindings;
                if(BR_id == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5 : {
                ObservableBoolean backing5 = (ObservableBoolean) bindings;
                if(BR_id == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6 : {
                ObservableBoolean backing6 = (ObservableBoolean) bindings;
                if(BR_id == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7 : {
                ObservableBoolean backing7 = (ObservableBoolean) bindings;
                if(BR_id == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setProfileViewModel(ProfileViewModel switchProvided) {

    }

    /**
     * ORs in 0x100 so that pending observable bits survive. Every group mask in executeBindings() contains
     * 0x100, so a new form re-reads all its observables. Afterwards it notifies property 45 and
     * calls requestRebind().
     */
    @Override
    public final void setForm(WithdrawalAccountForm
                                switchProvided) {
        this.form = switchProvided;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during the pass set bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The form is read once so that the whole pass works on the same instance.
        WithdrawalAccountForm currentForm = form;
        boolean bankNameErrorVisible;
        Integer routingNumberError;
        String routingNumberText;
        String accountNumberText;
        boolean accountNumberErrorVisible;
        boolean routingNumberErrorVisible;
        boolean editable;
        String bankNameText;
        // Bits 0x1-0x80 mark the observables, 0x100 the form and 0x400 a full rebind
        if((dirtyFlags & 0x5ffL) != 0L) {
            // Bank name group: 0x582 joins the value bit 0x2, error bit 0x80, form 0x100 and full
            // 0x400, and the inner masks split these. Example: typing a bank name sets 0x2, so
            // 0x502 matches and the text is re-read, while 0x580 misses and the error display is
            // left untouched.
            if((dirtyFlags & 0x582L) != 0L) {
                ValidatedField<String> bankName = currentForm != null ? currentForm.bankName : null;
                if((dirtyFlags & 0x502L) != 0L) {
                    ObservableField bankNameValue = bankName != null ? bankName.value : null;
                    updateRegistration(1, bankNameValue);
                    // A null form, field or observable yields null text, which clears the input
                    // when written.
                    bankNameText = bankNameValue != null ? (String) bankNameValue.get() : null;
                } else {
                    bankNameText = null;
                }
                if((dirtyFlags & 0x580L) != 0L) {
                    ErrorState bankNameError = bankName != null ? bankName.errorState : null;
                    updateRegistration(7, bankNameError);
                    // A missing flag counts as no error.
                    bankNameErrorVisible = bankNameError != null && bankNameError.get();
                } else {
                    // These defaults never reach a view, because each output block below tests the
                    // same mask that would have computed the value.
                    bankNameErrorVisible = false;
                }
            } else {
                bankNameErrorVisible = false;
                bankNameText = null;
            }
            // Editable state on bit 0x4; a missing form or flag leaves both buttons disabled.
            if((dirtyFlags & 0x504L) != 0L) {
                ObservableBoolean formisEditable = currentForm != null ? currentForm.editable : null;
                updateRegistration(2, formisEditable);
                editable = formisEditable != null && formisEditable.get();
            } else {
                editable = false;
            }
            // The routing error comes from getRoutingNumberError rather than a field, on bit 0x8,
            // and is null when absent.
            if((dirtyFlags & 0x508L) != 0L) {
                ObservableField formrouteErrorText = currentForm != null ? currentForm.getRoutingNumberError() : null;
                updateRegistration(3, formrouteErrorText);
                routingNumberError = formrouteErrorText != null ? (Integer) formrouteErrorText.get() : null;
            } else {
                routingNumberError = null;
            }
            // Routing group, built like the bank name group, with bit 0x1 for the value and 0x20
            // for the error flag.
            if((dirtyFlags & 0x521L) != 0L) {
                ValidatedField<String> routingNumber = currentForm != null ? currentForm.routingNumber : null;
                if((dirtyFlags & 0x501L) != 0L) {
                    ObservableField routingNumberValue = routingNumber != null ? routingNumber.value : null;
                    updateRegistration(0, routingNumberValue);
                    routingNumberText = routingNumberValue != null ? (String) routingNumberValue.get() : null;
                } else {
                    routingNumberText = null;
                }
                if((dirtyFlags & 0x520L) != 0L) {
                    ErrorState routingNumberErrorFlag = routingNumber != null ? routingNumber.errorState : null;
                    updateRegistration(5, routingNumberErrorFlag);
                    routingNumberErrorVisible = routingNumberErrorFlag != null && routingNumberErrorFlag.get();
                } else {
                    routingNumberErrorVisible = false;
                }
            } else {
                routingNumberErrorVisible = false;
                routingNumberText = null;
            }
            // Account group, with bit 0x10 for the value and 0x40 for the error flag.
            if((dirtyFlags & 0x550L) != 0L) {
                ValidatedField<String> accountNumber = currentForm != null ? currentForm.accountNumber : null;
                if((dirtyFlags & 0x510L) != 0L) {
                    ObservableField accountNumberValue = accountNumber != null ? accountNumber.value : null;
                    updateRegistration(4, accountNumberValue);
                    accountNumberText = accountNumberValue != null ? (String) accountNumberValue.get() : null;
                } else {
                    accountNumberText = null;
                }
                if((dirtyFlags & 0x540L) != 0L) {
                    ErrorState accountNumberError = accountNumber != null ? accountNumber.errorState : null;
                    updateRegistration(6, accountNumberError);
                    accountNumberErrorVisible = accountNumberError != null && accountNumberError.get();
                } else {
                    accountNumberErrorVisible = false;
                }
            } else {
                accountNumberText = null;
                accountNumberErrorVisible = false;
            }
        } else {
            // Nothing relevant changed; these values only satisfy definite assignment and are not
            // written.
            accountNumberErrorVisible = false;
            bankNameErrorVisible = false;
            editable = false;
            routingNumberErrorVisible = false;
            bankNameText = null;
            routingNumberError = null;
            accountNumberText = null;
            routingNumberText = null;
        }

        // Delete and edit buttons always follow the editable flag together.
        if((dirtyFlags & 0x504L) != 0L) {
            this.deleteButton.setEnabled(editable);
            this.editButton.setEnabled(editable);
        }
        // Labels, fixed error messages and text watchers are set only on a full rebind, so each
        // input gets its listener once per invalidateAll() call.
        if((dirtyFlags & 0x400L) != 0L) {
            BindingAdapters.setText(this.deleteButton, UiHelpers.getLanguageStringValue("delete"));
            BindingAdapters.setTextWatcher(this.accountNumberInput, this.accountNumberListener);
            // The account and bank name fields get fixed localized error messages, while the
            // routing field's message comes from the form on bit 0x8.
            this.accountNumberField.setError(UiHelpers.getLanguageStringValue("withdrawal_account_validation_error_account_number"));
            this.accountNumberField.setLabel(UiHelpers.getLanguageStringValue("direct_deposit_acc_num"));
            this.accountTypeField.setLabel(UiHelpers.getLanguageStringValue("direct_deposit_account_type"));
            BindingAdapters.setTextWatcher(this.bankNameInput, this.bankNameListener);
            this.bankNameField.setError(UiHelpers.getLanguageStringValue("withdrawal_account_validation_error_bank_name_empty"));
            this.bankNameField.setLabel(UiHelpers.getLanguageStringValue("direct_deposit_bank_name"));
            BindingAdapters.setTextWatcher(this.routingNumberInput, this.routingNumberListener);
            this.routingNumberField.setLabel(UiHelpers.getLanguageStringValue("direct_deposit_routing_num"));
            BindingAdapters.setText(this.detailsView, UiHelpers.getLanguageStringValue("direct_deposit_account_details"));
            BindingAdapters.setText(this.addView, UiHelpers.getLanguageStringValue("direct_deposit_account_add"));
            BindingAdapters.setText(this.editButton, UiHelpers.getLanguageStringValue("edit"));
            this.titledLayout.setTitle(UiHelpers.getLanguageStringValue("edit_reimbursement_header"));
        }
        // Each write below tests the same mask as the read that produced its value, so a view is
        // touched only when its own observable, the form or a full rebind changed.
        if((dirtyFlags & 0x510L) != 0L) {
            BindingAdapters.setText(this.accountNumberInput, accountNumberText);
        }
        if((dirtyFlags & 0x540L) != 0L) {
            this.accountNumberField.setErrorVisible(accountNumberErrorVisible);
        }
        if((dirtyFlags & 0x502L) != 0L) {
            BindingAdapters.setText(this.bankNameInput, bankNameText);
        }
        if((dirtyFlags & 0x580L) != 0L) {
            this.bankNameField.setErrorVisible(bankNameErrorVisible);
        }
        if((dirtyFlags & 0x501L) != 0L) {
            BindingAdapters.setText(this.routingNumberInput, routingNumberText);
        }
        if((dirtyFlags & 0x508L) != 0L) {
            // The routing error read from the form is a string resource id and may be null.
            this.routingNumberField.setError(routingNumberError != null ? getRoot().getContext().getString(routingNumberError) : null);
        }
        if((dirtyFlags & 0x520L) != 0L) {
            this.routingNumberField.setErrorVisible(routingNumberErrorVisible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.profileViewModel == variableId) {
            setProfileViewModel((ProfileViewModel) variable);
            return true;
        }
        return false;
    }
}
