/*
 * Binds the fragment_insurance_provider_success layout: the button back to where the insurance
 * flow started (returnButton) and the one to home (closeButton). It has no variables, so executeBindings only clears the pending flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

/**
 * Extends ViewDataBinding with no layout base class, so the two button fields are declared on this
 * class itself.
 */
public class FragmentInsuranceProviderSuccessBindingImpl extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.insurance_success_return_button, 1);
        sViewsWithIds.put(R.id.insurance_success_close_button, 2);
    }

    /**
     * Taken from slot 1 in the constructor and final, so it stays tied to that one view for the
     * binding's life.
     */
    public final Button returnButton;
    /**
     * Taken from slot 2, the id insurance_success_close_button.
     */
    public final Button closeButton;

    public long mDirtyFlags = -1L;

    public FragmentInsuranceProviderSuccessBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root and the two button ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentInsuranceProviderSuccessBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        // These casts throw ClassCastException if the view at that id is not a Button.
        this.returnButton = (Button) bindings[1];
        this.closeButton = (Button) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass, which only clears the flags.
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
            // Non-zero from construction until that first pass has run.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared, so every id is refused with false.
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
}
