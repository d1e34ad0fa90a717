/*
 * Binds the fragment_account_details layout: it finds the accountDetailSection, accountInfoSection,
 * additionalInfoSection, arrowIcon, balanceInfoText, coveragePeriodSection, craLayout,
 * dependentsContainer, dependentsSection, detailsList, electionText, interestDetailsSection,
 * intervalDetailsSection, intervalList, intervalPeriodSuffixText, intervalPeriodText,
 * intervalTrackerLayout, planUsageDescriptionLayout, planUsageDescriptionText, planYearList,
 * planYearText, progressBar, progressLabelText, progressLayout, progressValueText, timeline and
 * timelineSection views and hands them to FragmentAccountDetailsBinding. It has no variables, so
 * executeBindings only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

public class FragmentAccountDetailsBinding extends binding.FragmentAccountDetailsBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_detail_section, 1);
        sViewsWithIds.put(R.id.account_info_section, 2);
        sViewsWithIds.put(R.id.additional_info_section, 3);
        sViewsWithIds.put(R.id.arrow_icon, 4);
        sViewsWithIds.put(R.id.balance_info_text, 5);
        sViewsWithIds.put(R.id.coverage_period_section, 6);
        sViewsWithIds.put(R.id.cra_layout, 7);
        sViewsWithIds.put(R.id.dependents_container, 8);
        sViewsWithIds.put(R.id.dependents_section, 9);
        sViewsWithIds.put(R.id.details_list, 10);
        sViewsWithIds.put(R.id.election_text, 11);
        sViewsWithIds.put(R.id.interest_details_section, 12);
        sViewsWithIds.put(R.id.interval_details_section, 13);
        sViewsWithIds.put(R.id.interval_list, 14);
        sViewsWithIds.put(R.id.interval_period_suffix_text, 15);
        sViewsWithIds.put(R.id.interval_period_text, 16);
        sViewsWithIds.put(R.id.interval_tracker_layout, 17);
        sViewsWithIds.put(R.id.plan_usage_description_layout, 18);
        sViewsWithIds.put(R.id.plan_usage_description_text, 19);
        sViewsWithIds.put(R.id.plan_year_list, 20);
        sViewsWithIds.put(R.id.plan_year_text, 21);
        sViewsWithIds.put(R.id.progress_bar, 22);
        sViewsWithIds.put(R.id.progress_label_text, 23);
        sViewsWithIds.put(R.id.progress_layout, 24);
        sViewsWithIds.put(R.id.progress_value_text, 25);
        sViewsWithIds.put(R.id.timeline, 26);
        sViewsWithIds.put(R.id.timeline_section, 27);
    }

    public long mDirtyFlags = -1L;

    public FragmentAccountDetailsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    private FragmentAccountDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (LinearLayout) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (LinearLayout) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9], (View) bindings[10], (TextView) bindings[11], (View) bindings[12], (View) bindings[13], (View) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (View) bindings[17], (View) bindings[18], (TextView) bindings[19], (RecyclerView) bindings[20], (TextView) bindings[21], (View) bindings[22], (TextView) bindings[23], (View) bindings[24], (TextView) bindings[25], (View) bindings[26], (View) bindings[27]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
