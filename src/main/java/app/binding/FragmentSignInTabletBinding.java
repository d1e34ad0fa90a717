/*
 * Binds the fragment_sign_in layout (its sw600dp copy): it finds the etUsername and layoutBanner
 * views and hands them to SignInFragmentBinding. Setting viewModel marks the binding dirty; nothing
 * in the layout reads it yet, so executeBindings only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

public class FragmentSignInTabletBinding extends SignInFragmentBinding {

    /**
     * Maps each view id the binding must find to its slot in the array that mapBindings returns;
     * slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_username, 1);
        sViewsWithIds.put(R.id.layout_banner, 2);
    }

    /**
     * One bit per pending change: value 1 marks a new viewModel and value 2 is set by
     * invalidateAll. Starting at -1 sets every bit, so hasPendingBindings reports true until the
     * first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentSignInTabletBinding(View root, DataBindingComponent bindingComponent) {
        // The array length 3 covers the root in slot 0 plus the two ids above in slots 1 and 2.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentSignInTabletBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1], (View) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // The root's layout tag was cleared just before, and the root is now tagged with this
        // binding, so DataBindingUtil.getBinding on the root returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of ORing it in, so any earlier viewModel bit is replaced; a
            // nonzero value still marks a rebind as pending.
            mDirtyFlags = 2L;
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
        // Only the viewModel id is accepted; any other id returns false, telling the caller the
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(Object viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets bit 1 under the same lock that hasPendingBindings and executeBindings take, so
            // a check from another thread sees the change.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing every bit is the whole pass; no view is updated from viewModel.
            mDirtyFlags = 0L;
        }
    }
}
