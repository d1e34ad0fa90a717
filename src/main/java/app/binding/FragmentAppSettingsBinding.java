/*
 * Binds the fragment_app_settings layout: it finds the settingsList, appVersion and settingsActions
 * views and hands them to FragmentAppSettingsBinding. It has no variables, so executeBindings only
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

/**
 * Extends binding.FragmentAppSettingsBinding, which receives the three looked-up views; this class
 * only maps them, passes them on and keeps the dirty flag.
 */
public class FragmentAppSettingsBinding extends binding.FragmentAppSettingsBinding {

    /**
     * Maps each layout view id to its slot in the array that mapBindings returns; slot 0 is kept
     * for the root view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_list, 1);
        sViewsWithIds.put(R.id.app_version, 2);
        sViewsWithIds.put(R.id.settings_actions, 3);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1, the only
     * bit this binding uses.
     */
    public long mDirtyFlags = -1L;

    public FragmentAppSettingsBinding(View root, DataBindingComponent bindingComponent) {
        // Asks for 4 slots: the root at 0 and the three ids in sViewsWithIds at 1 to 3.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentAppSettingsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts follow the slot numbers in sViewsWithIds, so a changed slot or view type in
        // the layout must be matched here; 0 tells the superclass that no fields are observed.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // After the root's layout tag is cleared on the line above, the root is tagged with this
        // binding.
        setRootTag(root);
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
        // There are no layout variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flags is all it takes for hasPendingBindings to report
        // false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
