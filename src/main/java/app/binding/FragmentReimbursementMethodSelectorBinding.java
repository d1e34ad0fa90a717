/*
 * Binds a method selection screen made of a selectable grid, description text, and submit and skip
 * buttons inside a titled layout, with no bound expressions. Construction gathers five slots,
 * passes them to the base, clears the title layout's tag, stores the binding on the root view and
 * calls invalidateAll. The only dirty bit invalidateAll sets is cleared again by executeBindings without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.igoe.fismobile.R;

public final class FragmentReimbursementMethodSelectorBinding extends ProfileReimbMethodBindingBase {
    public static final SparseIntArray IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        // Grid, description, submit and skip take slots 1 to 4; slot 0, the titled root, has no
        // entry. The constructor passes the description (2) before the grid (1), so keep these
        // numbers and the casts in step.
        FragmentReimbursementMethodSelectorBinding.IDS.put(R.id.profile_reimb_method_table, 1);
        FragmentReimbursementMethodSelectorBinding.IDS.put(R.id.description, 2);
        FragmentReimbursementMethodSelectorBinding.IDS.put(R.id.submit, 3);
        FragmentReimbursementMethodSelectorBinding.IDS.put(R.id.skip_button, 4);
    }

    public FragmentReimbursementMethodSelectorBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, FragmentReimbursementMethodSelectorBinding.IDS));
    }

    private FragmentReimbursementMethodSelectorBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[2], (GridSelectableView) bindings[1], (TitledLinearLayout) bindings[0], (OnboardingSkipButtonView) bindings[4], (Button) bindings[3]);
        titleLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
