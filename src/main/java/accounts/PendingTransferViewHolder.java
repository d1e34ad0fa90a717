/*
 * Holds one pending-transfer row's binding. The binding's field m becomes the item view that
 * RecyclerView manages, and q writes texts through binding.
 */
package accounts;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewPendingTransferItemBinding;

public final class PendingTransferViewHolder
        extends RecyclerView.ViewHolder {
    public final ViewPendingTransferItemBinding binding;

    public PendingTransferViewHolder(ViewPendingTransferItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
