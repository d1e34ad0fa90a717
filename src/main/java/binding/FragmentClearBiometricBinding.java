/*
 * Binds the fragment_clear_biometric layout: it finds the useBiometricSwitch view. It has no
 * variables, so executeBindings only clears the pending flags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public class FragmentClearBiometricBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the switch is mapped by id, into slot 1; the array is sized 2 for it and the root.
        sViewsWithIds.put(R.id.use_biometric_switch, 1);
    }

    public final android.widget.CompoundButton useBiometricSwitch;
    /**
     * Not in the id map; it is found by findViewById instead and is null if the layout has no view
     * with that id.
     */
    public final View useBiometricContainer;

    public long mDirtyFlags = -1L;

    public FragmentClearBiometricBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentClearBiometricBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Cast to CompoundButton, so the layout's view with this id has to be one.
        this.useBiometricSwitch = (android.widget.CompoundButton) bindings[1];
        this.useBiometricContainer = root.findViewById(R.id.use_biometric_container);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Returns the binding that the layout's mapper builds for an already inflated view, cast to
     * this class, using the default binding component.
     */
    public static FragmentClearBiometricBinding bind(View view) {
        return (FragmentClearBiometricBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_clear_biometric);
    }
}
