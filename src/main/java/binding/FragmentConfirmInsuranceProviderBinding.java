/*
 * Binds the fragment_confirm_insurance_provider layout: the picked plan and carrier texts, the
 * confirm button and the onboarding skip button. It has no variables, so executeBindings only clears the pending flags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;

public class FragmentConfirmInsuranceProviderBinding extends ViewDataBinding {

    /**
     * Holds the layout slot for each view id: mapBindings puts a view whose id is listed here at
     * that index, and the root stays at index 0, so these four views land in slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_insurance_plan, 1);
        sViewsWithIds.put(R.id.confirm_insurance_carrier, 2);
        sViewsWithIds.put(R.id.confirm_insurance_button, 3);
        sViewsWithIds.put(R.id.skip_button, 4);
    }

    public final TextView planText;
    public final TextView carrierText;
    public final Button confirmButton;
    public final OnboardingSkipButtonView skipButton;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentConfirmInsuranceProviderBinding(View root, DataBindingComponent bindingComponent) {
        // Asks for 5 slots, the root plus the four mapped views; the casts in the other
        // constructor rely on each slot holding the type the layout gives that id.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentConfirmInsuranceProviderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches; with none, onFieldChange
        // never has anything to report.
        super(bindingComponent, root, 0);
        this.planText = (TextView) bindings[1];
        this.carrierText = (TextView) bindings[2];
        this.confirmButton = (Button) bindings[3];
        this.skipButton = (OnboardingSkipButtonView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, so hasPendingBindings
        // stays true until that pass clears the flags.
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
        // No variable ids exist for this layout, so every call returns false to tell the caller
        // the variable was not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset under the same lock as invalidateAll, so the two writes cannot interleave, and
            // the long is read and written whole.
            mDirtyFlags = 0L;
        }
    }
}
