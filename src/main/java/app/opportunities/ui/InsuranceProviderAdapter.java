/*
 * Shows a list of insurance providers in a RecyclerView. submitItems replaces the backing list
 * from a LinkedHashMap, sets the view model's emptyState flag and redraws every row. Each row
 * shows an item's j field as the provider name and sends clicks to a DispatchClickListener2.
 */
package app.opportunities.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;

import accounts.DispatchClickListener2;

import app.binding.ItemInsuranceProviderBinding;

import app.insurance.InsuranceProviderViewModel;

public final class InsuranceProviderAdapter extends RecyclerView.Adapter<InsuranceProviderViewHolder> {
    public final InsuranceProviderViewModel viewModel;
    /**
     * A raw list whose elements onBindViewHolder casts to kotlin.Pair, so only submitItems should fill
     * it.
     */
    public final ArrayList items;

    public InsuranceProviderAdapter(InsuranceProviderViewModel insuranceProviderViewModel) {
        viewModel = insuranceProviderViewModel;
        items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(InsuranceProviderViewHolder insuranceProviderViewHolder, int i) {
        ItemInsuranceProviderBinding binding = insuranceProviderViewHolder.binding;
        kotlin.Pair item = (kotlin.Pair) items.get(i);
        binding.providerName.setText((CharSequence) item.getFirst());
        // A new listener is attached on every bind, replacing the old one, so a recycled row
        // reports the item now at position i rather than its previous one.
        insuranceProviderViewHolder.itemView.setOnClickListener(new DispatchClickListener2(6, item, this, insuranceProviderViewHolder));
    }

    @Override
    public InsuranceProviderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemInsuranceProviderBinding binding = ItemInsuranceProviderBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new InsuranceProviderViewHolder(binding);
    }

    public final void submitItems(LinkedHashMap linkedHashMap) {
        // Clearing first makes this a full replacement, not an append; an empty map leaves the
        // list empty and sets emptyState to true.
        items.clear();
        ArrayList arrayList = this.items;
        arrayList.addAll((Collection) MapsKt.toList(linkedHashMap));
        this.viewModel.emptyState.set(arrayList.isEmpty());
        // Refreshes the whole list with no per-item diff, so every visible row is rebound.
        notifyDataSetChanged();
    }
}
