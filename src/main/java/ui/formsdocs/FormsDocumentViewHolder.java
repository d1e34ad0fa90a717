/*
 * Holds one document row, keeping its data binding so the adapter can set values and reach
 * documentItem without view lookups.
 */
package ui.formsdocs;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FormsDocumentItemBinding;

public final class FormsDocumentViewHolder extends RecyclerView.ViewHolder {
    public final FormsDocumentItemBinding binding;

    public FormsDocumentViewHolder(FormsDocumentItemBinding formsDocumentItemBinding) {
        super(formsDocumentItemBinding.getRoot());
        this.binding = formsDocumentItemBinding;
    }
}
