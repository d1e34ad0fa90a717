/*
 * Binds the fragment_eligible_expenses layout: the account spinner, the button that opens it and
 * the expense list. It has no variables, so executeBindings only clears the pending flags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public class FragmentEligibleExpensesBinding extends ViewDataBinding {

    /**
     * Slots 1 to 3 hold the filter button, the spinner and the list; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_button, 1);
        sViewsWithIds.put(R.id.spinner, 2);
        sViewsWithIds.put(R.id.expense_list, 3);
    }

    /**
     * Kept as a plain View, so any view type under filter_button fits the cast.
     */
    public final View filterButton;
    public final Spinner spinner;
    public final ListView expenseList;

    /**
     * All bits set until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentEligibleExpensesBinding(View root, DataBindingComponent bindingComponent) {
        // 4 slots: the root plus the three mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentEligibleExpensesBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // The casts must match the slot order above; a wrong view type under one of these ids
        // fails here with ClassCastException.
        filterButton = (View) bindings[1];
        spinner = (Spinner) bindings[2];
        expenseList = (ListView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the pending rebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so a write from another thread is visible.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout takes no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so the pass only resets the flags.
            mDirtyFlags = 0L;
        }
    }
}
