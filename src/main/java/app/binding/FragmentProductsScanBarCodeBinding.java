/*
 * Binds the fragment_products_scan_bar_code layout: it finds the findStoreButton, previewView,
 * productsRecyclerView and titleLayout views and hands them to ProductsScanBarCodeBinding. It has
 * no variables, so executeBindings only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ProductsScanBarCodeBinding;

import com.igoe.fismobile.R;

public class FragmentProductsScanBarCodeBinding extends ProductsScanBarCodeBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers give the index in the mapBindings array; seven ids plus the root at index 0
        // make the eight slots.
        sViewsWithIds.put(R.id.find_store_button, 1);
        sViewsWithIds.put(R.id.preview_view, 2);
        sViewsWithIds.put(R.id.products_recycler_view, 3);
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.preview_view_layout, 5);
        sViewsWithIds.put(R.id.products_result_container, 6);
        sViewsWithIds.put(R.id.product_result_empty, 7);
    }

    /**
     * -1 sets every bit, so hasPendingBindings is true until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentProductsScanBarCodeBinding(View root, DataBindingComponent bindingComponent) {
        // 8 slots: the root and the seven ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentProductsScanBarCodeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 is cast to RecyclerView and the rest to View; the arguments follow slot order 1
        // to 7. 0 is the count of tracked observable fields.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (RecyclerView) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit this binding defines.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check runs under the same lock that executeBindings uses to clear the flags.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are written; the pass only records that nothing is pending.
            mDirtyFlags = 0L;
        }
    }
}
