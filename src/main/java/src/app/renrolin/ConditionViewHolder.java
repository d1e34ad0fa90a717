/*
 * Row holder for VendorConditionAdapter that keeps the row's data binding and a reference back to
 * the adapter, which the case-0 checkbox listener uses to reach the view model.
 */
package app.renrolin;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewConditionItemBinding;

import uf.j_2;

public final class ConditionViewHolder extends RecyclerView.ViewHolder {
    public final ViewConditionItemBinding binding;
    public final VendorConditionAdapter adapter;

    public ConditionViewHolder(ViewConditionItemBinding binding, VendorConditionAdapter adapter) {
        super(binding.getRoot());
        j_2.f(adapter, "adapter");
        this.binding = binding;
        this.adapter = adapter;
    }
}
