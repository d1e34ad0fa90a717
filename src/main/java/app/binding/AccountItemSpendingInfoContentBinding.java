/*
 * Binds the account_item_spending_info_content layout: it finds the accountDetailSection,
 * accountInfoSection, accountItemActionLabelPeriod, additionalInfoSection, balanceInfoText,
 * coveragePeriodSection, craLayout, dependentsContainer, dependentsSection, electionText,
 * interestDetailsSection, intervalDetailsSection, intervalList, intervalPeriodSuffixText,
 * intervalPeriodText, intervalTrackerLayout, planUsageDescriptionLayout, planUsageDescriptionText,
 * planYearList, planYearText, progressBar, progressLabelText, progressLayout, progressValueText,
 * timeline and timelineSection views and hands them to AccountItemSpendingInfoBinding. It has no
 * variables, so executeBindings only clears the pending flags.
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

public class AccountItemSpendingInfoContentBinding extends AccountItemSpendingInfoBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_detail_section, 1);
        sViewsWithIds.put(R.id.account_info_section, 2);
        sViewsWithIds.put(R.id.account_item_action_label_period, 3);
        sViewsWithIds.put(R.id.additional_info_section, 4);
        sViewsWithIds.put(R.id.balance_info_text, 5);
        sViewsWithIds.put(R.id.coverage_period_section, 6);
        sViewsWithIds.put(R.id.cra_layout, 7);
        sViewsWithIds.put(R.id.dependents_container, 8);
        sViewsWithIds.put(R.id.dependents_section, 9);
        sViewsWithIds.put(R.id.election_text, 10);
        sViewsWithIds.put(R.id.interest_details_section, 11);
        sViewsWithIds.put(R.id.interval_details_section, 12);
        sViewsWithIds.put(R.id.interval_list, 13);
        sViewsWithIds.put(R.id.interval_period_suffix_text, 14);
        sViewsWithIds.put(R.id.interval_period_text, 15);
        sViewsWithIds.put(R.id.interval_tracker_layout, 16);
        sViewsWithIds.put(R.id.plan_usage_description_layout, 17);
        sViewsWithIds.put(R.id.plan_usage_description_text, 18);
        sViewsWithIds.put(R.id.plan_year_list, 19);
        sViewsWithIds.put(R.id.plan_year_text, 20);
        sViewsWithIds.put(R.id.progress_bar, 21);
        sViewsWithIds.put(R.id.progress_label_text, 22);
        sViewsWithIds.put(R.id.progress_layout, 23);
        sViewsWithIds.put(R.id.progress_value_text, 24);
        sViewsWithIds.put(R.id.timeline, 25);
        sViewsWithIds.put(R.id.timeline_section, 26);
    }

    public long mDirtyFlags = -1L;

    public AccountItemSpendingInfoContentBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private AccountItemSpendingInfoContentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (LinearLayout) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (LinearLayout) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9], (TextView) bindings[10], (View) bindings[11], (View) bindings[12], (View) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (View) bindings[16], (View) bindings[17], (TextView) bindings[18], (RecyclerView) bindings[19], (TextView) bindings[20], (View) bindings[21], (TextView) bindings[22], (View) bindings[23], (TextView) bindings[24], (View) bindings[25], (View) bindings[26]);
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
