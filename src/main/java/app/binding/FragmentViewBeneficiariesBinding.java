/*
 * Binds the fragment_view_beneficiaries layout: it finds the accountNumber, accountNumberToggle,
 * addContingentButton, addPrimaryButton, beneficiaryList, deleteButton, editButton and scrollView
 * views and hands them to FragmentViewBeneficiariesBinding. It has no variables, so executeBindings
 * only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

/**
 * Same simple name as its superclass, so the parent is named with its full package. It binds no
 * data.
 */
public class FragmentViewBeneficiariesBinding extends binding.FragmentViewBeneficiariesBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow the superclass constructor's argument order, and slot 0 is the root.
        sViewsWithIds.put(R.id.account_number, 1);
        sViewsWithIds.put(R.id.account_number_toggle, 2);
        sViewsWithIds.put(R.id.add_contingent_button, 3);
        sViewsWithIds.put(R.id.add_primary_button, 4);
        sViewsWithIds.put(R.id.beneficiary_list, 5);
        sViewsWithIds.put(R.id.delete_button, 6);
        sViewsWithIds.put(R.id.edit_button, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
    }

    /**
     * All bits start set. invalidateAll narrows the value to 1, and executeBindings resets it to
     * 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentViewBeneficiariesBinding(View root, DataBindingComponent bindingComponent) {
        // The size 9 is the root plus the eight mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentViewBeneficiariesBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws a
        // ClassCastException. The 0 means no observed fields.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (View) bindings[3], (View) bindings[4], (RecyclerView) bindings[5], (View) bindings[6], (View) bindings[7], (NestedScrollView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
    public void setViewModel(ViewModel viewModel) {
        // Only stores the model. Setting it raises no flag, sends no notification and requests no
        // rebind.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the view model can be set only through setViewModel.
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
