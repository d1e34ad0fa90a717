/*
 * Binds an expense list row whose layout has no bound expressions, so the binding tracks one dirty
 * bit and never writes to a view. The constructor collects three view slots, clears the root
 * layout's tag and stores itself on the root view. It then calls invalidateAll to mark the row dirty, and executeBindings
 * later just clears that mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public final class EligibleExpenseItemBinding extends ExpenseItemBindingBase {
    /**
     * Maps the title and description view ids to slots 1 and 2 of the array read in the
     * constructor; slot 0 is cast to the root LinearLayout.
     */
    public static final SparseIntArray TITLE_DESCRIPTION_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = EligibleExpenseItemBinding.TITLE_DESCRIPTION_IDS;
        sparseIntArray.put(R.id.eligible_expense_item_title, 1);
        sparseIntArray = EligibleExpenseItemBinding.TITLE_DESCRIPTION_IDS;
        sparseIntArray.put(R.id.eligible_expense_item_description, 2);
    }

    public EligibleExpenseItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, TITLE_DESCRIPTION_IDS));
    }

    private EligibleExpenseItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
