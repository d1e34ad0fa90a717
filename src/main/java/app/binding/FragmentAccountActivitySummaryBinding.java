/*
 * Binds the fragment_account_activity_summary layout and its summary_container. Setting
 * details and index marks the binding dirty; nothing in the layout reads it yet, so executeBindings
 * only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

/**
 * Bit 1 marks details, 2 index and 4 a full rebind; no bit writes to a view.
 */
public class FragmentAccountActivitySummaryBinding extends AccountActivitySummaryBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.summary_container goes to slot 1 and reaches the parent as a LinearLayout.
        sViewsWithIds.put(R.id.summary_container, 1);
    }

    public long mDirtyFlags = -1L;

    public FragmentAccountActivitySummaryBinding(View root, DataBindingComponent bindingComponent) {
        // Array size 2: the root and the summary container.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentAccountActivitySummaryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 must be a LinearLayout or this cast fails; 0 observable fields are passed up.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit; it is never tested, since executeBindings clears all
            // flags alike.
            mDirtyFlags = 4L;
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
        // details and index take any object; other ids return false so the caller knows they
        // belong elsewhere.
        if (BR.details == variableId) {
            setDetails((Object) variable);
            return true;
        }
        if (BR.index == variableId) {
            setIndex((Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDetails(Object details) {
        this.mDetails = details;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Listeners on this binding hear of the new details before the rebind is scheduled.
        notifyPropertyChanged(BR.details);
        super.requestRebind();
    }

    @Override
    public void setIndex(Object index) {
        this.mIndex = index;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Listeners on this binding hear of the new index the same way.
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every pending bit, from either setter or from invalidateAll, is cleared here, so
        // hasPendingBindings turns false after each pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
