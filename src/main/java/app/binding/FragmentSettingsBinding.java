/*
 * Binds the fragment_settings layout: it finds the appVersion, settingsActions and settingsList
 * views and hands them to FragmentSettingsBinding. It has no variables, so executeBindings only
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
 * Written fully qualified because the superclass shares this class's simple name; unqualified, the
 * class would name itself as its parent.
 */
public class FragmentSettingsBinding extends binding.FragmentSettingsBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Three ids fill slots 1 to 3 after the root at slot 0.
        sViewsWithIds.put(R.id.app_version, 1);
        sViewsWithIds.put(R.id.settings_actions, 2);
        sViewsWithIds.put(R.id.settings_list, 3);
    }

    /**
     * -1 sets every bit, so a rebind is pending until the first pass.
     */
    public long mDirtyFlags = -1L;

    public FragmentSettingsBinding(View root, DataBindingComponent bindingComponent) {
        // 4 slots: the root and the three ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentSettingsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 must be a TextView, and slots 2 and 3 must both be RecyclerViews, or the casts
        // throw. 0 observables are tracked.
        super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[3]);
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
        // Every variable id is refused, since the layout has none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all the pass does.
            mDirtyFlags = 0L;
        }
    }
}
