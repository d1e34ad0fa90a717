/*
 * Binds the fragment_hsa_contributions_account_form layout: it finds the accountNumberEdit,
 * accountTypeEdit, acknowledgeBox, confirmAccountNumberEdit, custodianText, shortNameEdit and
 * submitButton views and hands them to FragmentHsaContributionsAccountFormBinding. It has no
 * variables, so executeBindings only clears the pending flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.FragmentHsaContributionsAccountFormBinding;

import com.igoe.fismobile.R;

public class FragmentHsaContributionsAccountFormBindingImpl extends FragmentHsaContributionsAccountFormBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_number_edit, 1);
        sViewsWithIds.put(R.id.account_type_edit, 2);
        sViewsWithIds.put(R.id.acknowledge_box, 3);
        sViewsWithIds.put(R.id.confirm_account_number_edit, 4);
        sViewsWithIds.put(R.id.custodian_text, 5);
        sViewsWithIds.put(R.id.short_name_edit, 6);
        sViewsWithIds.put(R.id.submit_button, 7);
    }

    public long mDirtyFlags = -1L;

    public FragmentHsaContributionsAccountFormBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentHsaContributionsAccountFormBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7]);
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
    public boolean setVariable(int variableId, Object variable) {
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
