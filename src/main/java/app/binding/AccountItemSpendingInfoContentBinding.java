/*
 * Binds the account_item_spending_info_content layout: it finds the accountItemAction,
 * accountItemActionLabel, accountItemActionLabelPeriod and planYearText views and hands them to
 * AccountItemSpendingInfoBinding. It has no variables, so executeBindings only clears the pending
 * flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

/**
 * The public constructor gathers four views from the inflated root into a five-slot array, and the
 * private constructor passes them positionally to AccountItemSpendingInfoBinding.
 */
public class AccountItemSpendingInfoContentBinding extends AccountItemSpendingInfoBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_item_action, 1);
        sViewsWithIds.put(R.id.account_item_action_label, 2);
        sViewsWithIds.put(R.id.account_item_action_label_period, 3);
        sViewsWithIds.put(R.id.plan_year_text, 4);
    }

    /**
     * All bits set at start, so hasPendingBindings is true from creation until the first rebind
     * resets it.
     */
    public long mDirtyFlags = -1L;

    public AccountItemSpendingInfoContentBinding(View root, DataBindingComponent bindingComponent) {
        // Slots 0 to 4: the root plus the four ids registered above; no included layouts, hence
        // null.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AccountItemSpendingInfoContentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is cast only to View, so any widget type works for accountItemAction, while slots
        // 2 to 4 must be TextViews or the cast throws ClassCastException; the 0 means no
        // observable fields.
        super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the first scheduled rebind sees a
        // complete binding.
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
        // Returning false for every id tells callers such as the data binding framework that this
        // layout accepts no variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
