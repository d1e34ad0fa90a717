/*
 * Binds the transaction_item layout: the transaction's description and amount (the views tagged
 * binding_1 and binding_2). Setting account, showDate and transaction marks the binding dirty;
 * executeBindings writes the transaction's texts.
 */
package app.binding;

import android.widget.TextView;

import com.zenrador.fismobile.repository.model.transaction.Transaction;

import format.AmountFormatsKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

public class TransactionItemBinding extends ViewDataBinding {

    /**
     * Empty: the two text views are found through their binding tags, not by id.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * All three variables are typed Object; the setters accept any value, and only executeBindings
     * checks the type of mTransaction.
     */
    private Object mAccount;
    private Object mShowDate;
    private Object mTransaction;

    /**
     * Bits 1, 2 and 4 mark account, showDate and transaction as changed, and invalidateAll sets 8.
     * For example, the value is 8 after construction, setTransaction makes it 8 | 4 = 12, and
     * executeBindings returns it to 0.
     */
    public long mDirtyFlags = -1L;

    private final TextView mDescriptionText;
    private final TextView mAmountText;

    public TransactionItemBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root and the two tagged text views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TransactionItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        mDescriptionText = (TextView) bindings[1];
        mDescriptionText.setTag(null);
        mAmountText = (TextView) bindings[2];
        mAmountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Dispatches by the generated BR ids and returns true only for the three ids handled; any
        // other id returns false and changes nothing.
        if (BR.account == variableId) {
            setAccount((Object) variable);
            return true;
        }
        if (BR.showDate == variableId) {
            setShowDate((Object) variable);
            return true;
        }
        if (BR.transaction == variableId) {
            setTransaction((Object) variable);
            return true;
        }
        return false;
    }

    /**
     * Each setter follows the same order: store the value, OR its bit into the flags under the
     * lock, notify observers of that BR property, then request a rebind.
     */
    public void setAccount(Object account) {
        this.mAccount = account;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    public Object getAccount() {
        return mAccount;
    }

    public void setShowDate(Object showDate) {
        this.mShowDate = showDate;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.showDate);
        super.requestRebind();
    }

    public Object getShowDate() {
        return mShowDate;
    }

    public void setTransaction(Object transaction) {
        this.mTransaction = transaction;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    public Object getTransaction() {
        return mTransaction;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // executeBindings reads only mTransaction. When it is null or not a Transaction, both
        // texts keep whatever they showed before, while the flags are still cleared; otherwise the
        // description is written as is and the amount goes through formatCurrency.
        if (mTransaction instanceof Transaction) {
            Transaction transaction = (Transaction) mTransaction;
            mDescriptionText.setText(transaction.getDescription());
            mAmountText.setText(AmountFormatsKt.formatCurrency(transaction.getAmount()));
        }
    }
}
