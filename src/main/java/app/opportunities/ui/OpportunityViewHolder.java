/*
 * Binds one Opportunity to a data-bound card. It sets the opportunity on the binding, flushes the
 * binding at once, applies the given corner radius, styles the icon by type and attaches a click
 * listener. HIGH_YIELD_OPPORTUNITY gets the 2131231064 drawable tinted white; every other type
 * gets ic_bulb_opportunities tinted primary.
 */
package app.opportunities.ui;

import android.content.Context;
import android.graphics.PorterDuff;

import com.zenrador.fismobile.repository.model.opportunity.Opportunity;
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType;
import com.igoe.fismobile.R;

import app.adapter.BaseViewHolder;

import app.binding.OpportunityItemBindingBase;

import app.notifications.NotificationCenterViewModel;

import app.ui2.DispatchingClickListener;

public final class OpportunityViewHolder extends BaseViewHolder {

    public final OpportunityItemBindingBase binding;
    public final NotificationCenterViewModel viewModel;
    public final Context context;

    public static final int defaultViewType = 0;

    public OpportunityViewHolder(OpportunityItemBindingBase binding, NotificationCenterViewModel notificationCenterViewModel, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = notificationCenterViewModel;
        this.context = context;
    }

    public final void bind(Opportunity opportunity, int i) {
        OpportunityItemBindingBase opportunityItemBindingBase = this.binding;
        opportunityItemBindingBase.setOpportunity(opportunity);
        // Applies the new opportunity now rather than on the next frame, so a recycled row shows
        // this item's data before it is drawn.
        opportunityItemBindingBase.executePendingBindings();
        opportunityItemBindingBase.cardView.setRadius(i);
        if (opportunity.getType() == OpportunityType.HIGH_YIELD_OPPORTUNITY) {
            opportunityItemBindingBase.opportunityItemIcon.setImageResource(2131231064);
            // With MULTIPLY, each drawable colour is multiplied by the resolved colour, so white
            // leaves the icon's colours as they are while primary recolours it.
            opportunityItemBindingBase.opportunityItemIcon.setColorFilter(androidx.core.content.ContextCompat.getColor(this.context, R.color.white), PorterDuff.Mode.MULTIPLY);
        } else {
            opportunityItemBindingBase.opportunityItemIcon.setImageResource(R.drawable.ic_bulb_opportunities);
            opportunityItemBindingBase.opportunityItemIcon.setColorFilter(androidx.core.content.ContextCompat.getColor(this.context, R.color.primary), PorterDuff.Mode.MULTIPLY);
        }
        // A new listener is made on each bind from this holder, 21 and the current opportunity, so
        // a recycled card reports the opportunity it now shows.
        opportunityItemBindingBase.cardView.setOnClickListener(new DispatchingClickListener(this, 21, opportunity));
    }
}
