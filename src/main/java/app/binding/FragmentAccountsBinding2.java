/*
 * Binds the fragment_accounts layout: it finds the fabMenu, fabOverlay, tabLayout and viewPager
 * views and hands them to FragmentAccountsBinding. It has no variables, so executeBindings only
 * clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.igoe.fismobile.R;

public class FragmentAccountsBinding2 extends FragmentAccountsBinding {

    /**
     * Slots 1 to 4 hold the fab menu's root, the overlay, the tab bar and the pager. Slot 0 stays
     * for the root view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fab_menu, 1);
        sViewsWithIds.put(R.id.fab_overlay, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    public long mDirtyFlags = -1L;

    public FragmentAccountsBinding2(View root, DataBindingComponent bindingComponent) {
        // Asks for 5 slots: the root plus the four ids mapped above.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentAccountsBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The fab menu slot holds the included layout's root view, which is wrapped in a new
        // FabMenuBinding here. The other slots are cast to the types the parent's fields expect. A
        // local field count of 0 means no observables are tracked.
        super(bindingComponent, root, 0, new FabMenuBinding((View) bindings[1], bindingComponent), (View) bindings[2], (TabLayout) bindings[3], (ViewPager) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the parent has stored the four views and the field initializer has run, so
        // the flag it sets is not overwritten.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Reset to a single bit rather than the initial all-ones value; only zero versus
            // nonzero matters.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The same lock guards every read and write of the flags. Clearing them is all a
            // rebind does here.
            mDirtyFlags = 0L;
        }
    }
}
