/*
 * Binds the fragment_historical_statements layout: it finds the spinnerHistoricalStatements,
 * statementsRecyclerview and emptyText views and hands them to FragmentHistoricalStatementsBinding. Setting
 * viewModel marks the binding dirty; nothing in the layout reads it yet, so executeBindings only
 * clears the flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.Spinner;
import android.widget.TextView;

import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

/**
 * Bit 1 marks a new viewModel and bit 2 marks a full rebind; executeBindings drops both.
 */
public class FragmentHistoricalStatementsBindingImpl extends FragmentHistoricalStatementsBinding {

    /**
     * The spinner, list and empty text take slots 1 to 3, in the order the superclass constructor
     * takes them.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner_historical_statements, 1);
        sViewsWithIds.put(R.id.statements_recyclerview, 2);
        sViewsWithIds.put(R.id.empty_text, 3);
    }

    /**
     * Initially all bits are set, so hasPendingBindings is true right away.
     */
    public long mDirtyFlags = -1L;

    public FragmentHistoricalStatementsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The length 4 holds slot 0 for the root plus three view slots. Adding an ID means raising
        // it.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentHistoricalStatementsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is tracked. A mismatched cast throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0, (Spinner) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, so a later setViewModel turns 2 into 3.
            mDirtyFlags = 2L;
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
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            // Because the parameter is Object, no value can fail the cast, so any object, null
            // included, is stored.
            setViewModel((Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(Object viewModel) {
        // Stored before the notification, so callbacks reading getViewModel see the new value.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 is OR-ed in while a pending bit 2 is kept. After a completed rebind, 0 becomes
            // 1.
            mDirtyFlags |= 1L;
        }
        // Fires BaseObservable property callbacks registered on this binding for viewModel.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings, which later resets the bit set above.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears both bits under the same lock the setters use. No view is updated, so this
            // reset is the whole pass.
            mDirtyFlags = 0L;
        }
    }
}
