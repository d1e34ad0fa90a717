/*
 * Keeps a ListItemBinding and makes the binding's root view the holder's item view, so binders can
 * reach the row's views directly.
 */
package accounts;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListItemBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ListItemBinding binding;

    public BindingViewHolder(ListItemBinding listItemBinding) {
        super(listItemBinding.root);
        this.binding = listItemBinding;
    }
}
