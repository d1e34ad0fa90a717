/*
 * Binds the view_auto_size_font_spinner layout: it finds the spinner. It has no variables, so
 * executeBindings only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public class ViewAutoSizeFontSpinnerBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // The spinner takes slot 1 and the root takes slot 0, so mapBindings is given a size of 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner, 1);
    }

    public final Spinner spinner;

    /**
     * -1 sets all bits, so the binding reports pending work until executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;

    public ViewAutoSizeFontSpinnerBinding(DataBindingComponent bindingComponent, View[] roots) {
        // The spinner is searched for across every view in the roots array, not only the first
        // one.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, sViewsWithIds));
    }

    private ViewAutoSizeFontSpinnerBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0);
        // The cast throws ClassCastException if the view under the spinner id is not a Spinner.
        spinner = (Spinner) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(roots);
        // Sets the flags to 1 and requests a rebind once the spinner and the root tags are in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    /**
     * With 0 local fields nothing is observed, so no change is ever reported.
     */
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
