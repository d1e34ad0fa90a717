/*
 * Binds the goodbuy_saving_card_fragment layout (its sw600dp copy): it finds the phoneNumber,
 * pharmacyCard and savingsCard views and hands them to GoodbuyRxCardBinding. It has no variables,
 * so executeBindings only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public class GoodbuySavingCardFragmentTabletBinding extends GoodbuyRxCardBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Same slot numbering as the phone-width binding (phone_number 1 through next_button 4),
        // which keeps the shared GoodbuyRxCardBinding fields in the same order.
        sViewsWithIds.put(R.id.phone_number, 1);
        sViewsWithIds.put(R.id.pharmacy_card, 2);
        sViewsWithIds.put(R.id.savings_card, 3);
        sViewsWithIds.put(R.id.next_button, 4);
    }

    public long mDirtyFlags = -1L;

    public GoodbuySavingCardFragmentTabletBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: 0 for the root, 1 to 4 for the mapped ids; an id not found under root leaves
        // its slot null.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private GoodbuySavingCardFragmentTabletBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // bindings[2] and bindings[3] are the roots of included layouts, each given its own
        // binding with the same component; bindings[1] and bindings[4] become phoneNumber and
        // nextButton as plain views.
        super(bindingComponent, root, 0, (View) bindings[1], new PharmacyItemBinding((View) bindings[2], bindingComponent), new DrugOrderSavingsTemplateBinding((View) bindings[3], bindingComponent), (View) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called once the views and root tag are in place; the rebind it requests only zeroes
        // mDirtyFlags.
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
        // The layout declares no variables, so no id is accepted.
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
