/*
 * Wires a pending-contribution row layout to its views, with no bound variables. A static table
 * gives each view id a slot in the array that mapBindings fills from the root. The private
 * constructor passes slots 1, 6 and 3 to ContributionItemBase, clears the root's tag and attaches
 * itself. The dirty-flag methods only track whether the first binding pass has run: invalidateAll
 * sets 0x1, and executeBindings clears the flags without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.igoe.fismobile.R;

public final class PendingContributionBinding extends ContributionItemBase  {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Six ids take slots 1 to 6, because slot 0 always holds the layout's root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contributionDate, 1);
        sViewsWithIds.put(R.id.employerContribution, 2);
        sViewsWithIds.put(R.id.employerContributionAmount, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.employeeContribution, 5);
        sViewsWithIds.put(R.id.employeeContributionAmount, 6);
    }

    public PendingContributionBinding(View root, DataBindingComponent bindingComponent) {
        // The array size of 7 is the root slot plus the six mapped ids; a larger id slot would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private PendingContributionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key, so later code can find the
        // binding from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
