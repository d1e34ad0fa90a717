/*
 * Binds the pharmacy_search_fragment layout: it finds the searchButton and zipCodeInput views and
 * hands them to PharmacySearchFragmentBinding. Its view model variable is only held, so
 * executeBindings only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public class PharmacySearchFragmentBinding extends databinding.PharmacySearchFragmentBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_button, 1);
        // Slots 1 and 2; mapBindings is given 3 so the array reaches slot 2.
        sViewsWithIds.put(R.id.zip_code_input, 2);
    }

    /**
     * All bits set until the constructor's invalidateAll lowers it to 1.
     */
    public long mDirtyFlags = -1L;

    public PharmacySearchFragmentBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PharmacySearchFragmentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The parent receives the search button as a plain View and the zip code field as an
        // EditText, in slot order; the view under zip_code_input must be an EditText for this cast
        // to succeed.
        super(bindingComponent, root, 0, (View) bindings[1], (EditText) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Ties the root to this object so the binding can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Kept under the lock that executeBindings clears under; the rebind is requested
            // outside it.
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
        // Every variable id is refused, so this class holds no variable of its own.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
