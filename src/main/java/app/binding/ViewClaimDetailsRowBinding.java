/*
 * Binds the view_claim_details_row layout: one expense line of a claim, its number (index) and the
 * charged and responsibility amounts of its details. Setting either variable marks the binding
 * dirty, and executeBindings writes the three texts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.coroutines.CurrencyFormats;
import com.zenrador.fismobile.repository.model.accountactivity.ExpenseDetails;
import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

public class ViewClaimDetailsRowBinding extends ViewDataBinding {

    /**
     * Maps the three row views by id to slots 1 to 3; slot 0 is the root, which is why mapBindings
     * is asked for 4 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.claim_row_index, 1);
        sViewsWithIds.put(R.id.claim_row_charged, 2);
        sViewsWithIds.put(R.id.claim_row_responsibility, 3);
    }

    public final TextView indexText;
    public final TextView chargedText;
    public final TextView responsibilityText;

    protected Integer mIndex;
    protected ExpenseDetails mDetails;

    /**
     * Bit 1 is index, bit 2 is details and bit 4 is a full invalidation; the starting -1 is
     * replaced by 4 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ViewClaimDetailsRowBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ViewClaimDetailsRowBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.indexText = (TextView) bindings[1];
        this.chargedText = (TextView) bindings[2];
        this.responsibilityText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void setIndex(Integer index) {
        this.mIndex = index;
        synchronized (this) {
            // ORed rather than assigned, so a pending details change (2) or full invalidation (4)
            // is kept alongside this one.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    public Integer getIndex() {
        return mIndex;
    }

    public void setDetails(ExpenseDetails details) {
        this.mDetails = details;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.details);
        super.requestRebind();
    }

    public ExpenseDetails getDetails() {
        return mDetails;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because bit 4 already covers both variables.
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
        // The cast is unchecked, so a non-Integer value passed for BR.index throws
        // ClassCastException.
        if (BR.index == variableId) {
            setIndex((Integer) variable);
            return true;
        }
        if (BR.details == variableId) {
            setDetails((ExpenseDetails) variable);
            return true;
        }
        // False tells the caller that this layout has no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Reading and clearing under the lock means a setter that runs after this point sets fresh
        // bits and schedules its own pass, so its change is not lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // No change since the last pass, so the texts stay as they are.
        if (flags == 0L) {
            return;
        }
        // All three texts are rewritten whichever bit is set, so changing only the index (flags 1)
        // still reformats both amounts.
        Integer index = mIndex;
        ExpenseDetails details = mDetails;
        // A null index shows an empty text, and an index of 3 shows "3".
        indexText.setText(index == null ? "" : String.valueOf(index));
        // A null details object empties both amount texts; otherwise each amount is passed through
        // CurrencyFormats.formatCurrency.
        chargedText.setText(details == null ? "" : CurrencyFormats.formatCurrency(details.getProviderChargedAmount()));
        responsibilityText.setText(details == null ? "" : CurrencyFormats.formatCurrency(details.getTotalResponsibilityAmount()));
    }
}
