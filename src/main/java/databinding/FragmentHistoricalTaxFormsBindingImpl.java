/*
 * Binds the fragment_historical_tax_forms layout: it finds the accountNameDropDown,
 * flexTaxFormReport and flexTaxForm views and hands them to FragmentHistoricalTaxFormsBinding. It has no variables,
 * so executeBindings only clears the pending flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.Spinner;
import android.widget.TextView;

import com.igoe.fismobile.R;

/**
 * Extends the abstract binding, so the inherited setVm and getVm still work on it. The setVariable
 * below accepts no id, though, so a vm handed over through the generic setVariable path gets false
 * back and is not stored.
 */
public class FragmentHistoricalTaxFormsBindingImpl extends FragmentHistoricalTaxFormsBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the three ids take slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_name_drop_down, 1);
        sViewsWithIds.put(R.id.flex_tax_form_report, 2);
        sViewsWithIds.put(R.id.flex_tax_form, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll brings it down to the single 1L
     * bit.
     */
    public long mDirtyFlags = -1L;

    public FragmentHistoricalTaxFormsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three ids in sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentHistoricalTaxFormsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // A local field count of 0 reserves no observable slots, so nothing is ever registered and
        // onFieldChange is not reached.
        super(bindingComponent, root, 0, (Spinner) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it here.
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
