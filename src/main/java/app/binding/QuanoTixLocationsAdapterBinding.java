/*
 * Binds the view_find_care_locations_adapter layout: it finds the address, directions and phonesRw
 * views and hands them to ViewQuanoTixLocationsAdapterBinding. It has no variables, so
 * executeBindings only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

/**
 * Passes the address TextView, the directions View and the phones_rw RecyclerView to
 * ViewQuanoTixLocationsAdapterBinding. It tracks one pending flag and binds no data itself.
 */
public class QuanoTixLocationsAdapterBinding extends ViewQuanoTixLocationsAdapterBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address, 1);
        sViewsWithIds.put(R.id.directions, 2);
        // These three ids fill slots 1 to 3, and mapBindings is asked for 4 slots so that the root
        // fits at slot 0.
        sViewsWithIds.put(R.id.phones_rw, 3);
    }

    public long mDirtyFlags = -1L;

    public QuanoTixLocationsAdapterBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private QuanoTixLocationsAdapterBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The order must match the superclass constructor. Each cast throws ClassCastException if
        // the view found under that id is of another type.
        super(bindingComponent, root, 0, (TextView) bindings[1], (View) bindings[2], (RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for every reason to rebind, because there are no variables.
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
        // Returns false for any id, since no variable is handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, because no view reads any data here.
            mDirtyFlags = 0L;
        }
    }
}
