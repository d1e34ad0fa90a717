/*
 * Binds the fragment_bill_pay_withdrawal_account layout: it finds the editWithdrawal button and the
 * texts of the account (bank name, account type, account number and routing number, the last two
 * by their last digits), and shows the view model's account as it changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import app.util.UiHelpers;
import com.igoe.fismobile.R;
import com.zenrador.fismobile.repository.model.profile.AccountType;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;

import payments.WithdrawalViewModel;

/**
 * Dirty bits: 1 means the account field changed, 2 means the view model was replaced, and 4 means
 * a full invalidate; executeBindings tests them to choose which texts to set.
 */
public class FragmentBillPayWithdrawalAccountBinding extends databinding.FragmentBillPayWithdrawalAccountBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The edit_withdrawal view in slot 1 goes to the superclass as a plain View; the four
        // account texts in slots 2 to 5 stay private here.
        sViewsWithIds.put(R.id.edit_withdrawal, 1);
        sViewsWithIds.put(R.id.bank_name_text, 2);
        sViewsWithIds.put(R.id.account_type_text, 3);
        sViewsWithIds.put(R.id.account_number_text, 4);
        sViewsWithIds.put(R.id.routing_number_text, 5);
    }

    private final TextView bankNameText;
    private final TextView accountTypeText;
    private final TextView accountNumberText;
    private final TextView routingNumberText;

    public long mDirtyFlags = -1L;

    public FragmentBillPayWithdrawalAccountBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentBillPayWithdrawalAccountBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // A field count of 1 gives one observable slot, slot 0, which executeBindings points at
        // the account field.
        super(bindingComponent, root, 1, (View) bindings[1]);
        bankNameText = (TextView) bindings[2];
        accountTypeText = (TextView) bindings[3];
        accountNumberText = (TextView) bindings[4];
        routingNumberText = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4; because 4 & 7 is non-zero, the account texts are rebuilt as well,
            // so every view is refreshed.
            mDirtyFlags = 4L;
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
    public void setViewModel(WithdrawalViewModel viewModel) {
        super.setViewModel(viewModel);
        synchronized (this) {
            // ORing keeps bits that are already pending: an account change (1) followed by a new
            // view model (2) leaves 3, and one bind handles both.
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, even for the view model; callers must use setViewModel.
        return false;
    }

    // Field 0 is the view model's account.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered only inside executeBindings, so account changes arrive here only
        // after a first bind; returning true makes the library rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive during this bind set
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WithdrawalViewModel viewModel = mViewModel;
        if ((dirtyFlags & 4L) != 0L) {
            // The label comes from the language strings under the key "edit" and is written only
            // on a full invalidate: after setViewModel the flags are 2, and 2 & 4 is 0, so the
            // label is left as it is.
            BindingAdapters.setText((TextView) editWithdrawal, UiHelpers.getLanguageStringValue("edit"));
        }
        // 7 covers all three bits, so any change rebuilds the account texts.
        if ((dirtyFlags & 7L) != 0L) {
            ObservableField<ProfileUser> accountField = viewModel != null ? viewModel.getAccount() : null;
            // Moves slot 0 to the current view model's account field; a null view model passes
            // null, so no field is watched.
            updateRegistration(0, accountField);
            ProfileUser account = accountField != null ? accountField.get() : null;
            AccountType type = account != null ? account.getBankAccountType() : null;
            // A missing view model or account sets every text to null.
            BindingAdapters.setText(bankNameText, account != null ? account.getBankName() : null);
            // An account type of NONE is shown as null, the same as a missing type.
            BindingAdapters.setText(accountTypeText, type != null && type != AccountType.NONE ? type.getAccountCategory() : null);
            BindingAdapters.setText(accountNumberText, account != null ? account.getBankAccountNumberLastDigits() : null);
            BindingAdapters.setText(routingNumberText, account != null ? account.getBankRoutingNumberLastDigits() : null);
        }
    }
}
