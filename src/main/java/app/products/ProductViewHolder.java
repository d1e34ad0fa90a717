/*
 * Holds the data binding for one product row and uses the binding's root view getRoot() as the item view.
 */
package app.products;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DetailsRowsBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final DetailsRowsBinding binding;

    public ProductViewHolder(DetailsRowsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
