/*
 * Binds the fragment_provider_details layout: it finds the scrollView, contentView, text and button
 * views and hands them to ProviderDetailsBinding. It has no variables, so executeBindings only clears the pending flags.
 */
package app.binding;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public class FragmentProviderDetailsBinding extends ProviderDetailsBinding {

    /**
     * Each id's value is its index in the array mapBindings builds; index 0 is reserved for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.details_text, 4);
        sViewsWithIds.put(R.id.address_text, 5);
        sViewsWithIds.put(R.id.phone_text, 6);
        sViewsWithIds.put(R.id.locations_button, 7);
        sViewsWithIds.put(R.id.insurances_button, 8);
        sViewsWithIds.put(R.id.home_button, 9);
    }

    /**
     * -1 sets every bit so the first hasPendingBindings call reports true.
     */
    public long mDirtyFlags = -1L;

    public FragmentProviderDetailsBinding(View root, DataBindingComponent bindingComponent) {
        // 10 slots: the root plus the nine ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentProviderDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 must be a NestedScrollView and slots 3 to 6 TextViews, or the casts throw; the
        // buttons in slots 7 to 9 are plain Views. 0 local fields means no observables are
        // tracked.
        super(bindingComponent, root, 0, (NestedScrollView) bindings[1], (View) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is this binding's only flag.
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings to run later and clear the bit.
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
        // No variable ids are accepted here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0L;
        }
    }
}
