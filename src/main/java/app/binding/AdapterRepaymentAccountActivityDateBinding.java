/*
 * Binds a date header row in the repayment account activity list. It has no variables or
 * observables: onFieldChange ignores every notification, and executeBindings only clears the flags. The date
 * TextView is passed to the parent type.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public final class AdapterRepaymentAccountActivityDateBinding extends SingleTextBinding3 {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts with all bits set until invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1;

    static {
        VIEWS_WITH_IDS.put(R.id.transactions_section_date, 1);
    }

    public AdapterRepaymentAccountActivityDateBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots: 0 is the root FrameLayout and 1 is the date TextView found by resource id.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private AdapterRepaymentAccountActivityDateBinding(View root, DataBindingComponent bindingComponent, Object[] objArr) {
        super(bindingComponent, root, (TextView) objArr[1]);
        ((FrameLayout) objArr[0]).setTag(null);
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every notification returns false and no rebind is
        // scheduled.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the only work here, so hasPendingBindings reports false
        // afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
