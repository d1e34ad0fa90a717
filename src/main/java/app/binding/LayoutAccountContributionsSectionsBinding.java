/*
 * Binds the layout_account_contributions_sections layout: the pending contributions, the current
 * and previous year's totals, and the per-paycheck details with their per-paycheck view. It has no
 * variables, so executeBindings only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import accounts.ContributionByYearView;
import accounts.PendingContributionsView;
import accounts.PerPayCheckView;

import com.igoe.fismobile.R;

/**
 * Holds the five looked-up child views as public final fields, filled once in the constructor.
 */
public class LayoutAccountContributionsSectionsBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a bindings slot; slot 0 is kept for the root, so numbering starts at 1.
        sViewsWithIds.put(R.id.pending_contributions, 1);
        sViewsWithIds.put(R.id.contributions_by_year_current, 2);
        sViewsWithIds.put(R.id.contributions_by_year_previous, 3);
        sViewsWithIds.put(R.id.contribution_details, 4);
        sViewsWithIds.put(R.id.per_pay_check_view, 5);
    }

    public final PendingContributionsView pendingContributions;
    public final ContributionByYearView contributionsByYearCurrent;
    public final ContributionByYearView contributionsByYearPrevious;
    /**
     * contributionDetails stays a plain View, so only View members are available on it.
     */
    public final View contributionDetails;
    public final PerPayCheckView perPayCheckView;

    public long mDirtyFlags = -1L;

    public LayoutAccountContributionsSectionsBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Size 6 is the root plus the five mapped ids; mapBindings searches every root in the
        // array.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, null, sViewsWithIds));
    }

    private LayoutAccountContributionsSectionsBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only the first root goes to the base class as its root view, while setRootTag below tags
        // all of them.
        super(bindingComponent, roots[0], 0);
        ((View) bindings[0]).setTag(null);
        // Each slot is cast to its field's type; a view of another type in the layout would throw
        // ClassCastException here.
        this.pendingContributions = (PendingContributionsView) bindings[1];
        this.contributionsByYearCurrent = (ContributionByYearView) bindings[2];
        this.contributionsByYearPrevious = (ContributionByYearView) bindings[3];
        // Example: R.id.contribution_details was put at slot 4, so bindings[4] becomes
        // contributionDetails.
        this.contributionDetails = (View) bindings[4];
        this.perPayCheckView = (PerPayCheckView) bindings[5];
        setRootTag(roots);
        // Marks the binding dirty with flag 1 and schedules the first executeBindings pass.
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
        // Returns true from construction until the first executeBindings clears the flag.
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
