/*
 * Holds the views of the account_item_spending_info_content layout: accountDetailSection,
 * accountInfoSection, accountItemActionLabelPeriod, additionalInfoSection, balanceInfoText,
 * coveragePeriodSection, craLayout, dependentsContainer, dependentsSection, electionText,
 * interestDetailsSection, intervalDetailsSection, intervalList, intervalPeriodSuffixText,
 * intervalPeriodText, intervalTrackerLayout, planUsageDescriptionLayout, planUsageDescriptionText,
 * planYearList, planYearText, progressBar, progressLabelText, progressLayout, progressValueText,
 * timeline and timelineSection. The concrete binding that the mapper builds for the layout extends
 * it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

public abstract class AccountItemSpendingInfoBinding extends ViewDataBinding {
    public final View accountDetailSection;
    public final LinearLayout accountInfoSection;
    public final View accountItemActionLabelPeriod;
    public final View additionalInfoSection;
    public final View balanceInfoText;
    public final LinearLayout coveragePeriodSection;
    public final View craLayout;
    public final View dependentsContainer;
    public final View dependentsSection;
    public final TextView electionText;
    public final View interestDetailsSection;
    public final View intervalDetailsSection;
    public final View intervalList;
    public final TextView intervalPeriodSuffixText;
    public final TextView intervalPeriodText;
    public final View intervalTrackerLayout;
    public final View planUsageDescriptionLayout;
    public final TextView planUsageDescriptionText;
    public final RecyclerView planYearList;
    public final TextView planYearText;
    public final View progressBar;
    public final TextView progressLabelText;
    public final View progressLayout;
    public final TextView progressValueText;
    public final View timeline;
    public final View timelineSection;

    protected AccountItemSpendingInfoBinding(Object bindingComponent, View root, int localFieldCount, View accountDetailSection, LinearLayout accountInfoSection, View accountItemActionLabelPeriod, View additionalInfoSection, View balanceInfoText, LinearLayout coveragePeriodSection, View craLayout, View dependentsContainer, View dependentsSection, TextView electionText, View interestDetailsSection, View intervalDetailsSection, View intervalList, TextView intervalPeriodSuffixText, TextView intervalPeriodText, View intervalTrackerLayout, View planUsageDescriptionLayout, TextView planUsageDescriptionText, RecyclerView planYearList, TextView planYearText, View progressBar, TextView progressLabelText, View progressLayout, TextView progressValueText, View timeline, View timelineSection) {
        super(bindingComponent, root, localFieldCount);
        this.accountDetailSection = accountDetailSection;
        this.accountInfoSection = accountInfoSection;
        this.accountItemActionLabelPeriod = accountItemActionLabelPeriod;
        this.additionalInfoSection = additionalInfoSection;
        this.balanceInfoText = balanceInfoText;
        this.coveragePeriodSection = coveragePeriodSection;
        this.craLayout = craLayout;
        this.dependentsContainer = dependentsContainer;
        this.dependentsSection = dependentsSection;
        this.electionText = electionText;
        this.interestDetailsSection = interestDetailsSection;
        this.intervalDetailsSection = intervalDetailsSection;
        this.intervalList = intervalList;
        this.intervalPeriodSuffixText = intervalPeriodSuffixText;
        this.intervalPeriodText = intervalPeriodText;
        this.intervalTrackerLayout = intervalTrackerLayout;
        this.planUsageDescriptionLayout = planUsageDescriptionLayout;
        this.planUsageDescriptionText = planUsageDescriptionText;
        this.planYearList = planYearList;
        this.planYearText = planYearText;
        this.progressBar = progressBar;
        this.progressLabelText = progressLabelText;
        this.progressLayout = progressLayout;
        this.progressValueText = progressValueText;
        this.timeline = timeline;
        this.timelineSection = timelineSection;
    }

    public static AccountItemSpendingInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_item_spending_info_content, root, attachToRoot);
    }
}
