/*
 * Holds the views of the view_opportunity_item layout: cardView and opportunityItemIcon. The
 * opportunity variable is set through the abstract setter. OpportunityItemBinding extends it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.opportunity.Opportunity;

public abstract class OpportunityItemBindingBase extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView opportunityItemIcon;

    protected Opportunity opportunity;

    protected OpportunityItemBindingBase(Object bindingComponent, View root, CardView cardView, ImageView opportunityItemIcon) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.opportunityItemIcon = opportunityItemIcon;
    }

    public abstract void setOpportunity(Opportunity opportunity);
}
