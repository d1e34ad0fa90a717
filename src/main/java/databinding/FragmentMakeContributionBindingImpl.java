/*
 * Binds the fragment_make_contribution layout: it finds the form's views and hands them
 * to FragmentMakeContributionBinding. It has no variables, so executeBindings only clears the
 * pending flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.FragmentMakeContributionBinding;

import com.zenrador.fismobile.view.contribution.ContributionSummaryView;

import com.igoe.fismobile.R;

/**
 * Concrete binding for the contribution form. All the real work happens in the constructor, which
 * collects the views. The rebind cycle only sets and clears one dirty bit, because nothing in the
 * layout is bound to data.
 */
public class FragmentMakeContributionBindingImpl extends FragmentMakeContributionBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the ids use slots 1 to 9.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contribution_summary, 1);
        sViewsWithIds.put(R.id.account_row, 2);
        sViewsWithIds.put(R.id.amount_input, 3);
        sViewsWithIds.put(R.id.contribution_year_group, 4);
        sViewsWithIds.put(R.id.current_year_button, 5);
        sViewsWithIds.put(R.id.prior_year_button, 6);
        sViewsWithIds.put(R.id.date_row, 7);
        sViewsWithIds.put(R.id.withdrawal_account_row, 8);
        sViewsWithIds.put(R.id.continue_button, 9);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 before any
     * pass runs. Every read and write happens under the binding's own lock.
     */
    public long mDirtyFlags = -1L;

    public FragmentMakeContributionBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 10 is the slot count: the root plus the nine ids above. If the layout lacks one of those
        // ids, its slot stays null and so does the matching field.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentMakeContributionBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed in the order the superclass constructor declares, not in slot order.
        // For example, the summary view from slot 1 goes after the withdrawal row from slot 8. A
        // view whose type differs from its cast throws ClassCastException here. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0, (TextView) bindings[2], (EditText) bindings[3], (RadioGroup) bindings[4], (RadioButton) bindings[5], (RadioButton) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (ContributionSummaryView) bindings[1], (Button) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag, so the binding can be found again from the
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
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
        // The binding has no layout variables, so every id is refused. Returning false tells the
        // caller that nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0L;
        }
    }
}
