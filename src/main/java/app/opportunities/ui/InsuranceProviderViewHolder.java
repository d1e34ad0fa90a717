/*
 * Wraps an ItemInsuranceProviderBinding so that its root becomes the row view and the adapter can
 * reach providerName directly.
 */
package app.opportunities.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemInsuranceProviderBinding;

public final class InsuranceProviderViewHolder extends RecyclerView.ViewHolder {
    public final ItemInsuranceProviderBinding binding;

    public InsuranceProviderViewHolder(ItemInsuranceProviderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
