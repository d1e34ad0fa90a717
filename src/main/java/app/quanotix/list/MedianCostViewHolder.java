/*
 * Holds the median cost chart row's binding so MedianCostAdapter can set the label text and chart
 * values; the binding's root becomes the row's view.
 */
package app.quanotix.list;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MedianCostChartItemBinding;

public final class MedianCostViewHolder extends RecyclerView.ViewHolder {
    public final MedianCostChartItemBinding binding;

    public MedianCostViewHolder(MedianCostChartItemBinding medianCostChartItemBinding) {
        super(medianCostChartItemBinding.getRoot());
        this.binding = medianCostChartItemBinding;
    }
}
