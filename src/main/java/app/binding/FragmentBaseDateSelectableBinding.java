/*
 * Binds the fragment_base_date_selectable layout, a screen that picks one date: the datePicker
 * view. It has no variables, so executeBindings only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.calendar.DatePickerView;

import com.igoe.fismobile.R;

public class FragmentBaseDateSelectableBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // date_picker takes slot 1, which the constructor casts to DatePickerView.
        sViewsWithIds.put(R.id.date_picker, 1);
    }

    /**
     * Taken from slot 1 of the mapped array; if the layout has no date_picker view, that slot is
     * never filled and this field stays null.
     */
    public final DatePickerView datePicker;

    public long mDirtyFlags = -1L;

    public FragmentBaseDateSelectableBinding(View root, DataBindingComponent bindingComponent) {
        // 2 slots: the root at 0 and the date picker at 1.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentBaseDateSelectableBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        // This cast fails with ClassCastException if the date_picker view in the layout is not a
        // DatePickerView.
        this.datePicker = (DatePickerView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is this binding's only dirty bit.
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
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The date picker is only exposed and never written here, so a bind only clears the
            // flag.
            mDirtyFlags = 0L;
        }
    }
}
