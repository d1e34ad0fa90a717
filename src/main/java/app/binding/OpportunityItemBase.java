/*
 * Holds the views of the view_notificarions_opportunity_item layout: bottomDeleteWrapper,
 * dismissLabel, leftButton, leftWrapper, opportunityItemContainer, opportunityItemIcon,
 * opportunityMore and swipeLayout. The opportunity variable is set through the abstract setter.
 * NotificationsOpportunityItemBinding extends it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;

import com.zenrador.fismobile.repository.model.opportunity.Opportunity;

public abstract class OpportunityItemBase extends ViewDataBinding {
    public final LinearLayout bottomDeleteWrapper;
    public final TextView dismissLabel;
    public final TextView leftButton;
    public final LinearLayout leftWrapper;
    public final LinearLayout opportunityItemContainer;
    public final ImageView opportunityItemIcon;
    public final ImageView opportunityMore;
    public final SwipeLayout swipeLayout;

    /**
     * Only held here; the subclass's setOpportunity writes it, and this base never reads it.
     */
    protected Opportunity opportunity;

    /**
     * Three LinearLayouts, two TextViews and two ImageViews are passed by position, so swapping
     * two arguments of the same type still compiles but wires the wrong view to a field.
     */
    protected OpportunityItemBase(Object bindingComponent, View root, LinearLayout bottomDeleteWrapper, TextView dismissLabel, TextView leftButton, LinearLayout leftWrapper, LinearLayout opportunityItemContainer, ImageView opportunityItemIcon, ImageView opportunityMore, SwipeLayout swipeLayout) {
        // A local field count of 0, so no observable fields are tracked through this base.
        super(bindingComponent, root, 0);
        this.bottomDeleteWrapper = bottomDeleteWrapper;
        this.dismissLabel = dismissLabel;
        this.leftButton = leftButton;
        this.leftWrapper = leftWrapper;
        this.opportunityItemContainer = opportunityItemContainer;
        this.opportunityItemIcon = opportunityItemIcon;
        this.opportunityMore = opportunityMore;
        this.swipeLayout = swipeLayout;
    }

    /**
     * Each subclass decides how storing the opportunity marks its views for rebinding.
     */
    public abstract void setOpportunity(Opportunity opportunity);
}
