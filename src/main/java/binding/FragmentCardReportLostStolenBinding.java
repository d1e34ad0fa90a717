/*
 * Binds the fragment_card_report_lost_stolen layout: it finds the cardGrid, issueTitle, lostButton,
 * reissueText, stolenButton and titleLayout views and hands them to FragmentCardReportLostStolenBinding. It has
 * no variables, so executeBindings only clears the pending flags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;

import com.igoe.fismobile.R;

public class FragmentCardReportLostStolenBinding extends databinding.FragmentCardReportLostStolenBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array slot its view lands in; slot 0 is kept for the root, so the
        // six ids take slots 1 to 6 and the array needs 7.
        sViewsWithIds.put(R.id.card_grid, 1);
        sViewsWithIds.put(R.id.issue_title, 2);
        sViewsWithIds.put(R.id.lost_button, 3);
        sViewsWithIds.put(R.id.reissue_text, 4);
        sViewsWithIds.put(R.id.stolen_button, 5);
        sViewsWithIds.put(R.id.title_layout, 6);
    }

    public long mDirtyFlags = -1L;

    public FragmentCardReportLostStolenBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentCardReportLostStolenBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1 to 6 are handed over in the superclass's parameter order; lostButton (slot 3)
        // and stolenButton (slot 5) are passed cast only to View.
        super(bindingComponent, root, 0, (GridSelectableView) bindings[1], (TextView) bindings[2], (View) bindings[3], (TextView) bindings[4], (View) bindings[5], (TitledLinearLayout) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit this binding uses; any nonzero value means a pass is
            // pending.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered with a local field count of 0, so no change ever reaches
        // here to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so clearing the flags is the whole pass and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0L;
        }
    }
}
