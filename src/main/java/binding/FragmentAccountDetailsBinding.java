/*
 * Holds the views of the fragment_account_details layout: accountDetailSection, accountInfoSection,
 * actionButton, additionalInfoSection, arrowIcon, balanceInfoText, coveragePeriodSection,
 * craLayout, dependentsContainer, dependentsSection, detailsList, electionText,
 * interestDetailsSection, intervalDetailsSection, intervalList, intervalPeriodSuffixText,
 * intervalPeriodText, intervalToggle, intervalTrackerLayout, intervalTrackerTitle,
 * planUsageDescriptionLayout, planUsageDescriptionText, planYearList, planYearSelector,
 * planYearText, primaryDetailText, progressBar, progressLabelText, progressLayout,
 * progressValueText, scrollView, secondaryDetailText, timeline and timelineSection.
 * The concrete bindings that the mapper builds for the layout extend it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;
import com.zenrador.fismobile.view.account.PlanTimelineView;
import com.zenrador.fismobile.view.account.TitledSectionView;

/**
 * Abstract, so it is never created directly: each field is a final view reference that a subclass
 * hands up through the protected constructor. Code that holds an instance reads the views straight
 * from these fields, with no lookup by id.
 */
public abstract class FragmentAccountDetailsBinding extends ViewDataBinding {
    /**
     * The section fields are typed TitledSectionView, so callers reach that view's own methods
     * without a cast; a layout change that swaps one for a plain view must change the field type
     * here too.
     */
    public final TitledSectionView accountDetailSection;
    public final TitledSectionView accountInfoSection;
    public final View actionButton;
    public final TitledSectionView additionalInfoSection;
    public final ImageView arrowIcon;
    public final TextView balanceInfoText;
    public final TitledSectionView coveragePeriodSection;
    public final View craLayout;
    public final LinearLayout dependentsContainer;
    public final TitledSectionView dependentsSection;
    /**
     * detailsList, intervalList and planYearList are RecyclerViews; nothing in this class gives
     * them an adapter, so each shows no rows until the code that binds the screen sets one.
     */
    public final RecyclerView detailsList;
    public final TextView electionText;
    public final TitledSectionView interestDetailsSection;
    public final TitledSectionView intervalDetailsSection;
    public final RecyclerView intervalList;
    public final TextView intervalPeriodSuffixText;
    public final TextView intervalPeriodText;
    public final View intervalToggle;
    public final View intervalTrackerLayout;
    public final TextView intervalTrackerTitle;
    public final View planUsageDescriptionLayout;
    public final TextView planUsageDescriptionText;
    public final RecyclerView planYearList;
    public final View planYearSelector;
    public final TextView planYearText;
    public final TextView primaryDetailText;
    /**
     * progressBar, progressLabelText, progressValueText and progressLayout are separate
     * references, so changing the bar's value leaves its label texts as they were until they are
     * updated too.
     */
    public final ProgressBar progressBar;
    public final TextView progressLabelText;
    public final View progressLayout;
    public final TextView progressValueText;
    /**
     * scrollView is typed NestedScrollView, so code can scroll the whole screen through this
     * field.
     */
    public final NestedScrollView scrollView;
    public final TextView secondaryDetailText;
    /**
     * timeline is typed PlanTimelineView, so its own methods are reachable without a cast.
     */
    public final PlanTimelineView timeline;
    public final View timelineSection;

    /**
     * The argument order must match the field order exactly. Many neighbouring parameters share a
     * type (TextView, View, TitledSectionView), so a subclass that passes two of them in swapped
     * places still compiles and silently binds the wrong view to a field.
     */
    protected FragmentAccountDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            TitledSectionView accountDetailSection, TitledSectionView accountInfoSection,
            View actionButton, TitledSectionView additionalInfoSection, ImageView arrowIcon,
            TextView balanceInfoText, TitledSectionView coveragePeriodSection, View craLayout,
            LinearLayout dependentsContainer, TitledSectionView dependentsSection,
            RecyclerView detailsList, TextView electionText,
            TitledSectionView interestDetailsSection, TitledSectionView intervalDetailsSection,
            RecyclerView intervalList, TextView intervalPeriodSuffixText,
            TextView intervalPeriodText, View intervalToggle, View intervalTrackerLayout,
            TextView intervalTrackerTitle, View planUsageDescriptionLayout,
            TextView planUsageDescriptionText, RecyclerView planYearList, View planYearSelector,
            TextView planYearText, TextView primaryDetailText, ProgressBar progressBar,
            TextView progressLabelText, View progressLayout, TextView progressValueText,
            NestedScrollView scrollView, TextView secondaryDetailText, PlanTimelineView timeline,
            View timelineSection) {
        // Java requires the super call first; it hands bindingComponent, root and localFieldCount
        // to ViewDataBinding before any field here is set.
        super(bindingComponent, root, localFieldCount);
        // Each final field is assigned exactly once, here, so the view references cannot be
        // swapped later; any new field needs a new parameter and an assignment in this block.
        this.accountDetailSection = accountDetailSection;
        this.accountInfoSection = accountInfoSection;
        this.actionButton = actionButton;
        this.additionalInfoSection = additionalInfoSection;
        this.arrowIcon = arrowIcon;
        this.balanceInfoText = balanceInfoText;
        this.coveragePeriodSection = coveragePeriodSection;
        this.craLayout = craLayout;
        this.dependentsContainer = dependentsContainer;
        this.dependentsSection = dependentsSection;
        this.detailsList = detailsList;
        this.electionText = electionText;
        this.interestDetailsSection = interestDetailsSection;
        this.intervalDetailsSection = intervalDetailsSection;
        this.intervalList = intervalList;
        this.intervalPeriodSuffixText = intervalPeriodSuffixText;
        this.intervalPeriodText = intervalPeriodText;
        this.intervalToggle = intervalToggle;
        this.intervalTrackerLayout = intervalTrackerLayout;
        this.intervalTrackerTitle = intervalTrackerTitle;
        this.planUsageDescriptionLayout = planUsageDescriptionLayout;
        this.planUsageDescriptionText = planUsageDescriptionText;
        this.planYearList = planYearList;
        this.planYearSelector = planYearSelector;
        this.planYearText = planYearText;
        this.primaryDetailText = primaryDetailText;
        this.progressBar = progressBar;
        this.progressLabelText = progressLabelText;
        this.progressLayout = progressLayout;
        this.progressValueText = progressValueText;
        this.scrollView = scrollView;
        this.secondaryDetailText = secondaryDetailText;
        this.timeline = timeline;
        this.timelineSection = timelineSection;
    }

    /**
     * DataBindingUtil.inflate builds the binding for fragment_account_details and returns it typed
     * as this class. With attachToRoot true the new view is added to root; with false, root only
     * supplies layout parameters and the caller attaches the returned binding's root itself.
     */
    public static FragmentAccountDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_details, root, attachToRoot);
    }
}
