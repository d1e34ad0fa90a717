/*
 * Binds the fragment_account_details layout (its sw600dp copy): it finds the accountDetailSection,
 * accountInfoSection, actionButton, additionalInfoSection, arrowIcon, balanceInfoText,
 * coveragePeriodSection, craLayout, dependentsContainer, dependentsSection, detailsList,
 * electionText, interestDetailsSection, intervalDetailsSection, intervalList,
 * intervalPeriodSuffixText, intervalPeriodText, intervalToggle, intervalTrackerLayout,
 * intervalTrackerTitle, planUsageDescriptionLayout, planUsageDescriptionText, planYearList,
 * planYearSelector, planYearText, primaryDetailText, progressBar, progressLabelText,
 * progressLayout, progressValueText, scrollView, secondaryDetailText, timeline and timelineSection views
 * and hands them to FragmentAccountDetailsBinding. It has no variables, so executeBindings only
 * clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import binding.FragmentAccountDetailsBinding;

import com.igoe.fismobile.R;
import com.zenrador.fismobile.view.account.PlanTimelineView;
import com.zenrador.fismobile.view.account.TitledSectionView;

/**
 * Extends the same base type as the default-width details binding and fills it the same way, so
 * code holding the base type works with either layout; the slot order and casts here have to stay
 * in step with that binding and with the base constructor.
 */
public class FragmentAccountDetailsSw600dpBinding extends FragmentAccountDetailsBinding {

    /**
     * Same id-to-slot table as the default layout: 34 ids in slots 1 to 34 and slot 0 for the
     * root. An id missing from the wide layout leaves its slot null.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_detail_section, 1);
        sViewsWithIds.put(R.id.account_info_section, 2);
        sViewsWithIds.put(R.id.action_button, 3);
        sViewsWithIds.put(R.id.additional_info_section, 4);
        sViewsWithIds.put(R.id.arrow_icon, 5);
        sViewsWithIds.put(R.id.balance_info_text, 6);
        sViewsWithIds.put(R.id.coverage_period_section, 7);
        sViewsWithIds.put(R.id.cra_layout, 8);
        sViewsWithIds.put(R.id.dependents_container, 9);
        sViewsWithIds.put(R.id.dependents_section, 10);
        sViewsWithIds.put(R.id.details_list, 11);
        sViewsWithIds.put(R.id.election_text, 12);
        sViewsWithIds.put(R.id.interest_details_section, 13);
        sViewsWithIds.put(R.id.interval_details_section, 14);
        sViewsWithIds.put(R.id.interval_list, 15);
        sViewsWithIds.put(R.id.interval_period_suffix_text, 16);
        sViewsWithIds.put(R.id.interval_period_text, 17);
        sViewsWithIds.put(R.id.interval_toggle, 18);
        sViewsWithIds.put(R.id.interval_tracker_layout, 19);
        sViewsWithIds.put(R.id.interval_tracker_title, 20);
        sViewsWithIds.put(R.id.plan_usage_description_layout, 21);
        sViewsWithIds.put(R.id.plan_usage_description_text, 22);
        sViewsWithIds.put(R.id.plan_year_list, 23);
        sViewsWithIds.put(R.id.plan_year_selector, 24);
        sViewsWithIds.put(R.id.plan_year_text, 25);
        sViewsWithIds.put(R.id.primary_detail_text, 26);
        sViewsWithIds.put(R.id.progress_bar, 27);
        sViewsWithIds.put(R.id.progress_label_text, 28);
        sViewsWithIds.put(R.id.progress_layout, 29);
        sViewsWithIds.put(R.id.progress_value_text, 30);
        sViewsWithIds.put(R.id.scroll_view, 31);
        sViewsWithIds.put(R.id.secondary_detail_text, 32);
        sViewsWithIds.put(R.id.timeline, 33);
        sViewsWithIds.put(R.id.timeline_section, 34);
    }

    /**
     * The initial -1L means dirty: every bit stays set until invalidateAll replaces it with 1L.
     */
    public long mDirtyFlags = -1L;

    public FragmentAccountDetailsSw600dpBinding(View root, DataBindingComponent bindingComponent) {
        // 35 = 1 root slot + 34 id slots.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }

    private FragmentAccountDetailsSw600dpBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The cast list mirrors the base constructor's parameter order. For instance, slot 31 must
        // be a NestedScrollView and slots 11, 15 and 23 must be RecyclerViews, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0, (TitledSectionView) bindings[1], (TitledSectionView) bindings[2], (View) bindings[3], (TitledSectionView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (TitledSectionView) bindings[7], (View) bindings[8], (LinearLayout) bindings[9], (TitledSectionView) bindings[10], (RecyclerView) bindings[11], (TextView) bindings[12], (TitledSectionView) bindings[13], (TitledSectionView) bindings[14], (RecyclerView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (View) bindings[18], (View) bindings[19], (TextView) bindings[20], (View) bindings[21], (TextView) bindings[22], (RecyclerView) bindings[23], (View) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (ProgressBar) bindings[27], (TextView) bindings[28], (View) bindings[29], (TextView) bindings[30], (NestedScrollView) bindings[31], (TextView) bindings[32], (PlanTimelineView) bindings[33], (View) bindings[34]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it for that view.
        setRootTag(root);
        // Runs as the last step, so the first rebind is requested only after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment drops any other bits and leaves 1L as the single dirty marker.
            mDirtyFlags = 1L;
        }
        // Requests executeBindings for later; the call sits outside the synchronized block.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                // True while any bit remains, including the -1L start value.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, because this binding handles none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This zero is what hasPendingBindings checks; no view is updated.
            mDirtyFlags = 0L;
        }
    }
}
