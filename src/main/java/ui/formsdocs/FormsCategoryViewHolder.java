/*
 * Holds one category row, keeping its data binding so the adapter can set the category and reach
 * the nested recyclerView without view lookups.
 */
package ui.formsdocs;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FormsDocumentsBindingBase;

public final class FormsCategoryViewHolder extends RecyclerView.ViewHolder {
    public final FormsDocumentsBindingBase binding;

    public FormsCategoryViewHolder(FormsDocumentsBindingBase formsDocumentsBindingBase) {
        super(formsDocumentsBindingBase.getRoot());
        this.binding = formsDocumentsBindingBase;
    }
}
