/*
 * Binds the success dialog shown after an online repayment. It shows a title, subtitle and row
 * labels looked up by language key from UiHelpers, and a bank account text derived from an
 * NorveLioViewModel.PayAmount. setModel registers the model itself as an observable, so
 * both replacing the model and change notifications from it reach onFieldChange and set dirty bits.
 * executeBindings recomputes the bank text on any change, and writes the language strings only
 * after invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.payment.BankAccount;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

import app.adapters.BindingAdapters;
import app.util.UiHelpers;
import norvelio.NorveLioViewModel;

public final class FragmentNorveLioPaySuccessBinding extends ActionDialogBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Bits: 1 model replaced or fully changed, 2 model property 17 changed, 4 full invalidation.
     */
    public long mDirtyFlags = -1;
    public final HorizontalLabeledContainerView amountView;
    public final TextView bankAccountText;
    public final HorizontalLabeledContainerView bankView;
    public final TitledLinearLayout titledLayout;

    static {
        // These views are found by resource id into slots 4 to 6 and handed to the parent type.
        VIEWS_WITH_IDS.put(R.id.online_repayment_success_amount, 4);
        VIEWS_WITH_IDS.put(R.id.online_repayment_pay_success_confirm, 5);
        VIEWS_WITH_IDS.put(R.id.due_pay_account_activity, 6);
    }

    public FragmentNorveLioPaySuccessBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    private FragmentNorveLioPaySuccessBinding(View root, DataBindingComponent bindingComponent, Object[] objArr) {
        // Slots 6, 5 and 4 go to the parent in that order. Slots 0 to 3 are kept as this class's
        // own fields.
        super(bindingComponent, root, (Button) objArr[6], (TextView) objArr[5], (TextView) objArr[4]);
        TitledLinearLayout bindingComponentV1 = (TitledLinearLayout) objArr[0];
        this.titledLayout = bindingComponentV1;
        this.amountView = (HorizontalLabeledContainerView) objArr[1];
        this.bankView = (HorizontalLabeledContainerView) objArr[2];
        this.bankAccountText = (TextView) objArr[3];
        this.titledLayout.setTag(null);
        this.amountView.setTag(null);
        this.bankView.setTag(null);
        this.bankAccountText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough to refresh everything, since mask 7 includes it and the label
            // block checks only bit 4.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        NorveLioViewModel.PayAmount payAmount = (NorveLioViewModel.PayAmount) object;
        // fieldId 0 means the whole model changed and maps to bit 1, and property id 17 maps to
        // bit 2. Other property changes on the model are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 17) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public final void setModel(NorveLioViewModel.PayAmount model) {
        // The model is registered before it is stored, so its change notifications start reaching
        // onFieldChange as soon as it is set. Passing null stops observing the previous model.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String bankAccountText = null;
        NorveLioViewModel.PayAmount model = this.model;
        BankAccount bankAccount = null;
        // 7 covers bits 1, 2 and 4. For example, a property 17 change sets bit 2, and 7 & 2 is
        // non-zero, so the bank text is recomputed.
        if ((7 & dirtyFlags) != 0) {
            if (model != null) {
                bankAccount = model.getBankAccount();
            }
            // bankAccount stays null when there is no model, and that null is still passed with
            // the root context to the formatting call.
            bankAccountText = androidx.biometric.y_2.b(bankAccount, this.getRoot().getContext());
        }
        if ((4 & dirtyFlags) != 0) {
            // The language strings are looked up only on full invalidation, so changing the model
            // does not reapply them.
            this.titledLayout.setTitle(UiHelpers.getLanguageStringValue("online_repayment_pay_success_title"));
            this.titledLayout.setSubtitle(UiHelpers.getLanguageStringValue("online_repayment_balance_due"));
            this.amountView.setLabel(UiHelpers.getLanguageStringValue("online_repayment_pay_success_amount"));
            this.bankView.setLabel(UiHelpers.getLanguageStringValue("online_repayment_pay_bank"));
        }
        if ((dirtyFlags & 7) != 0) {
            BindingAdapters.setText(this.bankAccountText, bankAccountText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model == variableId) {
            setModel((NorveLioViewModel.PayAmount) variable);
            return true;
        }
        return false;
    }
}
