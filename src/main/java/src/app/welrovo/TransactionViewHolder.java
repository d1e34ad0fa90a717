/*
 * Row holder for a transaction list item that keeps its data binding so the row's views can be
 * rebound when the holder is reused.
 */
package app.welrovo;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TransactionItemBinding;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    public final TransactionItemBinding binding;

    public TransactionViewHolder(TransactionItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
