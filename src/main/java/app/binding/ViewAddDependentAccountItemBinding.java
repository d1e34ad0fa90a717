/*
 * Binds the view_add_dependent_account_item layout: it finds the checkbox view. Setting account
 * (the adapter's Selectable account) marks the binding dirty; executeBindings words the checkbox
 * with the account's header.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;
import com.zenrador.fismobile.repository.model.account.Account;

import app.util2.Selectable;

public class ViewAddDependentAccountItemBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The checkbox takes slot 1; slot 0 is the root, which is kept as itemLayout, so two slots
        // are mapped in all.
        sViewsWithIds.put(R.id.checkbox, 1);
    }

    public final CheckBox checkbox;

    /**
     * This is the root view itself; the cast in the constructor requires the layout's root to be a
     * LinearLayout.
     */
    public final LinearLayout itemLayout;

    /**
     * Held as Object. executeBindings uses it only when it is a Selectable whose item is an
     * Account.
     */
    private Object mAccount;

    /**
     * -1 sets every bit, so the binding is pending from creation until executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;

    public ViewAddDependentAccountItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ViewAddDependentAccountItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.checkbox = (CheckBox) bindings[1];
        this.itemLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full rebind, while setAccount sets value 1. executeBindings tests
            // neither bit and rebinds on every call.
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
        if (BR.account == variableId) {
            // Any object is accepted for BR.account, so no cast can fail here; checking the type
            // is left to executeBindings.
            setAccount((Object) variable);
            return true;
        }
        return false;
    }

    public void setAccount(Object account) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new account.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The Selectable is unwrapped. A null value, a non-Selectable, or a Selectable whose item
        // is not an Account leaves the checkbox text unchanged.
        Object account = mAccount instanceof Selectable ? ((Selectable) mAccount).item : null;
        if (account instanceof Account) {
            checkbox.setText(((Account) account).getDisplayHeader());
        }
    }
}
