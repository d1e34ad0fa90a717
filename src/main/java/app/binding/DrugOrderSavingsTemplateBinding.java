/*
 * Binds the drug_order_savings_template layout, the savings card that screens include: the
 * drugOrderList and the total, annual, current and future savings texts. It has no variables, so
 * executeBindings only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

/**
 * Finds five savings views by id once, at construction, and keeps them as public final fields for
 * callers to fill; the binding writes nothing to them, and a rebind only clears its flag.
 */
public class DrugOrderSavingsTemplateBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because mapBindings puts the root at 0; these numbers must match the
        // bindings indexes read in the constructor.
        sViewsWithIds.put(R.id.drug_order_list, 1);
        sViewsWithIds.put(R.id.total_savings_text, 2);
        sViewsWithIds.put(R.id.annual_savings_text, 3);
        sViewsWithIds.put(R.id.current_saving_text, 4);
        sViewsWithIds.put(R.id.future_saving_text, 5);
    }

    /**
     * A RecyclerView whose adapter this class does not set.
     */
    public final RecyclerView drugOrderList;
    public final TextView totalSavingsText;
    public final TextView annualSavingsText;
    public final TextView currentSavingText;
    public final TextView futureSavingText;

    public long mDirtyFlags = -1L;

    public DrugOrderSavingsTemplateBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots, for the root and the five ids, so bindings[5] is the last valid index.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DrugOrderSavingsTemplateBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast assumes the layout's view type; a mismatch throws ClassCastException during
        // construction.
        this.drugOrderList = (RecyclerView) bindings[1];
        this.totalSavingsText = (TextView) bindings[2];
        this.annualSavingsText = (TextView) bindings[3];
        this.currentSavingText = (TextView) bindings[4];
        this.futureSavingText = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first pass after every field is set.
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
        // No variable ids exist for this layout, so false is returned for all of them.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are reset; the savings texts keep whatever other code put in them.
            mDirtyFlags = 0L;
        }
    }
}
