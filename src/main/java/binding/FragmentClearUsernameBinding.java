/*
 * Binds the fragment_clear_username layout. It looks up no views beyond its root. It has no
 * variables, so executeBindings only clears the pending flags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public class FragmentClearUsernameBinding extends ViewDataBinding {

    /**
     * Left empty, so mapBindings returns only the root; the two views below are found by
     * findViewById instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * Both fields hold null if the inflated layout lacks the matching id, since findViewById
     * returns null then.
     */
    public final android.widget.TextView instructionsText;
    public final View clearButton;

    public long mDirtyFlags = -1L;

    public FragmentClearUsernameBinding(View root, DataBindingComponent bindingComponent) {
        // The count of 1 sizes the bindings array for the root alone.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private FragmentClearUsernameBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.instructionsText = root.findViewById(R.id.instructions_text);
        this.clearButton = root.findViewById(R.id.clear_button);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the one dirty bit and schedules a pass that only clears it again.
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
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Returns the binding the layout's mapper builds for an already inflated view, cast to this
     * class, using the default binding component.
     */
    public static FragmentClearUsernameBinding bind(View view) {
        return (FragmentClearUsernameBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_clear_username);
    }
}
