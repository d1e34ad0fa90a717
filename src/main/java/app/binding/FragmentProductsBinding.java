/*
 * Binds the fragment_products layout: it finds the productSearchLayout, productSearchResultLayout,
 * productsRecycler, searchInput, titledLayout, inputHintLayout, productIdInput and searchButton
 * views and hands them to ProductsFragmentBinding. It has no variables, so executeBindings only
 * clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

public class FragmentProductsBinding extends ProductsFragmentBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array mapBindings returns; slot 0 is the root, so these
        // twelve ids need thirteen slots.
        sViewsWithIds.put(R.id.product_search_layout, 1);
        sViewsWithIds.put(R.id.product_search_result_layout, 2);
        sViewsWithIds.put(R.id.products_recycler, 3);
        sViewsWithIds.put(R.id.search_input, 4);
        sViewsWithIds.put(R.id.titled_layout, 5);
        sViewsWithIds.put(R.id.input_hint_layout, 6);
        sViewsWithIds.put(R.id.product_id_input, 7);
        sViewsWithIds.put(R.id.search_button, 8);
        // empty_text, back_button, open_search_button and clear_button (slots 9 to 12) are passed
        // on as plain Views.
        sViewsWithIds.put(R.id.empty_text, 9);
        sViewsWithIds.put(R.id.back_button, 10);
        sViewsWithIds.put(R.id.open_search_button, 11);
        sViewsWithIds.put(R.id.clear_button, 12);
    }

    /**
     * Starts at -1, with every bit set, so the binding reports pending work from construction
     * until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentProductsBinding(View root, DataBindingComponent bindingComponent) {
        // 13 is the root plus the twelve ids put into sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentProductsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1 to 12 go to the superclass in the order they were put into sViewsWithIds; slot 3
        // must be a RecyclerView and slot 4 a TextView, or the casts throw ClassCastException. 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9], (View) bindings[10], (View) bindings[11], (View) bindings[12]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, which clears the bit again.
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
        // No variable ids exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registrations, no field change ever arrives here that needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
