/*
 * Binds the fragment_sign_in_users layout: it finds the footer, lastUserCheckMark, username and
 * usersList views and hands them to FragmentSignInUsersBinding. It has no variables, so
 * executeBindings only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public class FragmentSignInUsersBinding extends databinding.FragmentSignInUsersBinding {

    /**
     * Describes one include: layout_sign_in_footer sits in the root (index 0), and its binding is
     * stored in slot 1 of the bindings array.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Ids of the plain views and their slots 2 to 4; slot 1 is taken by the footer include.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_sign_in_footer"}, new int[] {1}, new int[] {R.layout.layout_sign_in_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.last_user_check_mark, 2);
        sViewsWithIds.put(R.id.username, 3);
        sViewsWithIds.put(R.id.users_list, 4);
    }

    /**
     * Value 1 is the only flag this binding uses. Starting at -1 keeps it pending until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentSignInUsersBinding(View root, DataBindingComponent bindingComponent) {
        // The array length 5 holds the root, the footer binding and the three views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSignInUsersBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0, (FooterBindingBase) bindings[1], (View) bindings[2], (TextView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Makes this binding the footer's container, so the footer's pending work is run through
        // this binding's executeBindings.
        setContainedBinding(this.footer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned under the lock that hasPendingBindings and executeBindings also take.
            mDirtyFlags = 1L;
        }
        // The footer is invalidated as well, so a full rebind here also rebinds the included
        // layout.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the footer counts as pending here, even when this binding's own flags
        // are zero.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing outside a rebind request marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the footer's bindings in the same pass, after this binding's own flags are cleared.
        executeBindingsOn(footer);
    }
}
