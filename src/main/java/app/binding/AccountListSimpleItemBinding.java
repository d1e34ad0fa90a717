/*
 * Binds the account_list_simple_item layout. It looks up no views beyond its root. It has no
 * variables, so executeBindings only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;
import com.zenrador.fismobile.view.OutlineProgressBar;

/**
 * The public constructor maps twelve slots and the private one hands slots 1 to 11 positionally to
 * AccountListItemIncludedBinding, in the same order as that constructor's view parameters.
 */
public class AccountListSimpleItemBinding extends AccountListItemIncludedBinding {

    /**
     * Eleven ids fill slots 1 to 11; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_layout, 1);
        sViewsWithIds.put(R.id.account_item_name, 2);
        sViewsWithIds.put(R.id.account_plan_dates, 3);
        sViewsWithIds.put(R.id.account_product_partner_status, 4);
        sViewsWithIds.put(R.id.current_balance, 5);
        sViewsWithIds.put(R.id.balance_progress, 6);
        sViewsWithIds.put(R.id.start_info_row0, 7);
        sViewsWithIds.put(R.id.end_info_row0, 8);
        sViewsWithIds.put(R.id.info_row_extra, 9);
        sViewsWithIds.put(R.id.catchup_cont_row0, 10);
        sViewsWithIds.put(R.id.catchup_cont_row1, 11);
    }

    /**
     * All bits set, so the binding is pending from creation until executeBindings resets the
     * flags.
     */
    public long mDirtyFlags = -1L;

    public AccountListSimpleItemBinding(View root, DataBindingComponent bindingComponent) {
        // 12 is the highest slot, 11, plus one; null because this layout includes no other
        // layouts.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private AccountListSimpleItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 must be a LinearLayout and slot 6 an OutlineProgressBar, and the other nine
        // TextViews; a view of another type at any of these ids makes the cast throw
        // ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (OutlineProgressBar) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after all fields exist; this binding also serves as the child of
        // AccountListItemBinding, whose invalidateAll calls this method again.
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
        // No variable ids are accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag reset happens; the parent's executeBindingsOn reaches this method during
        // its own pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
