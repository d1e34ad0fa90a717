/*
 * Binds the fragment_contribution_date layout: it finds the datePicker and hintText views and hands
 * them to ContributionDateBinding. It has no variables, so executeBindings only clears the pending
 * flags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ContributionDateBinding;

import com.zenrador.fismobile.view.calendar.DatePickerView;

import com.igoe.fismobile.R;

public class FragmentContributionDateBinding extends ContributionDateBinding {

    /**
     * Slot 1 holds the date picker and slot 2 the hint text; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_picker, 1);
        sViewsWithIds.put(R.id.hint_text, 2);
    }

    /**
     * Every bit set until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentContributionDateBinding(View root, DataBindingComponent bindingComponent) {
        // 3 slots: the root plus the two mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentContributionDateBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts must match the slot order above: a DatePickerView from slot 1 and a TextView
        // from slot 2; the 0 means no observable fields are watched.
        super(bindingComponent, root, 0, (DatePickerView) bindings[1], (TextView) bindings[2]);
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
            // Read under the lock so a flag set on another thread is visible.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No bound expressions exist, so running the bindings is only marking them done.
            mDirtyFlags = 0L;
        }
    }
}
