/*
 * Binds the products_items layout: it finds the thirdRow, secondRow and firstRow views and hands
 * them to DetailsRowsBinding. It has no variables, so executeBindings only clears the pending
 * flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.DetailsRow;

import com.igoe.fismobile.R;

public class ProductsItemsBinding extends DetailsRowsBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.third_row, 1);
        sViewsWithIds.put(R.id.second_row, 2);
        // Slot 1 is third_row and slot 3 is first_row; these indices fix the order in which the
        // rows reach the parent.
        sViewsWithIds.put(R.id.first_row, 3);
    }

    /**
     * All bits set until the constructor's invalidateAll lowers it to 1.
     */
    public long mDirtyFlags = -1L;

    public ProductsItemsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ProductsItemsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Rows are passed by slot, so third_row is the first DetailsRow argument and first_row the
        // last; renumbering the slots reorders the arguments.
        super(bindingComponent, root, (DetailsRow) bindings[1], (DetailsRow) bindings[2], (DetailsRow) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Ties this binding to the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Shares its lock with executeBindings, so a clear there cannot race with this
            // request.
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
        // Every variable id is rejected, since the layout has no variables.
        return false;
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
    }
}
