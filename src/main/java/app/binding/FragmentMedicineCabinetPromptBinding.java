/*
 * Binds the medicine cabinet prompt layout, which has a grid selection view and a skip button but
 * no variables or observables. The binding therefore only tracks whether its single initial pass
 * is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.igoe.fismobile.R;

public final class FragmentMedicineCabinetPromptBinding extends MedicineCabinetSetupBindingBase {
    public static final SparseIntArray sViewIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.setup_medicine_cabinet, 1);
        sViewIds.put(R.id.skip_button, 2);
    }

    public FragmentMedicineCabinetPromptBinding(View view, DataBindingComponent bindingComponent) {
        // Three slots: the root TitledLinearLayout at 0, and the grid view and skip button at 1
        // and 2, taken from sViewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewIds));
    }

    private FragmentMedicineCabinetPromptBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (GridSelectableView) bindings[1], (OnboardingSkipButtonView) bindings[2]);
        // invalidateAll() resets this -1 to 1 before the constructor returns; executeBindings just clears it because there
        // are no values to copy into the views.
        this.dirtyFlags = -1L;
        ((TitledLinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is bound, so every change notification is reported as unhandled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
