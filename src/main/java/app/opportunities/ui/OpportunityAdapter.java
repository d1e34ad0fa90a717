/*
 * Lists Opportunity items in a RecyclerView, inflating view_opportunity_item through data binding.
 * Every row gets the shared view model, the context and one fixed corner radius. The opportunities
 * list is public and assigned from outside, and nothing in this class calls a notify method when
 * it changes.
 */
package app.opportunities.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.opportunity.Opportunity;
import com.igoe.fismobile.R;

import java.util.List;

import app.binding.OpportunityItemBindingBase;

import app.notifications.NotificationCenterViewModel;

public final class OpportunityAdapter extends RecyclerView.Adapter<OpportunityViewHolder> {
    public final NotificationCenterViewModel viewModel;
    public final int cornerRadius;
    public final Context context;
    /**
     * Starts as jf.w_2.j; getItemCount and onBindViewHolder read it directly, so it must never be
     * set to null.
     */
    public List<Opportunity> opportunities;

    public OpportunityAdapter(NotificationCenterViewModel opportunityViewModel, int cornerRadius, Context context) {
        this.viewModel = opportunityViewModel;
        this.cornerRadius = cornerRadius;
        this.context = context;
        opportunities = jf.w_2.j;
    }

    @Override
    public int getItemCount() {
        return opportunities.size();
    }

    @Override
    public void onBindViewHolder(OpportunityViewHolder holder, int position) {
        // The same cornerRadius goes to every card, and the holder applies it after binding the
        // opportunity.
        holder.bind(opportunities.get(position), cornerRadius);
    }

    @Override
    public OpportunityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row itself; the cast assumes the
        // layout's generated binding extends OpportunityItemBindingBase.
        OpportunityItemBindingBase inflate = (OpportunityItemBindingBase) DataBindingUtil.inflate(from, R.layout.view_opportunity_item, parent, false);
        return new OpportunityViewHolder(inflate, viewModel, context);
    }
}
