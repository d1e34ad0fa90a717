/*
 * Shows a vertical list of form categories: each row binds its FormsCatagory into the
 * view_formscatagory_item layout and hosts its own nested RecyclerView, which lists that
 * category's documents through a fresh FormsDocumentAdapter. The one FormsDocsModel given to the
 * constructor is handed to every nested adapter. Callers replace categories and then notify this
 * adapter, since nothing here watches the list.
 */
package ui.formsdocs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FormsDocumentsBindingBase;

import com.zenrador.fismobile.repository.model.resources.FormsCatagory;
import com.zenrador.fismobile.repository.model.resources.FormsDocuments;
import com.igoe.fismobile.R;

import formsmodel.FormsDocsModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FormsCategoryAdapter extends RecyclerView.Adapter<FormsCategoryViewHolder> {
    /**
     * Starts empty, so the list shows no rows until a caller assigns a real list.
     */
    public List<FormsCatagory> categories = CollectionsKt.emptyList();
    public final FormsDocsModel formsModel;

    public FormsCategoryAdapter(Context context, FormsDocsModel formsdocsModel) {
        Intrinsics.checkNotNullParameter(formsdocsModel, "formsdocsModel");
        this.formsModel = formsdocsModel;
    }

    @Override
    public final long getItemId(int i) {
        // The id is the position, so it does not follow a category if the list is reordered.
        return (long) i;
    }

    @Override
    public final int getItemViewType(int i) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder at the same position and a nested list is never handed to another category.
        return i;
    }

    @Override
    public final void onBindViewHolder(FormsCategoryViewHolder holder, int position) {
        FormsCategoryViewHolder formsCategoryViewHolder = (FormsCategoryViewHolder) holder;
        Intrinsics.checkNotNull(this.categories);
        FormsCatagory formsCatagory = this.categories.get(position);
        Intrinsics.checkNotNullParameter(formsCatagory, "formsCatagory");
        FormsDocsModel formsdocsModel = this.formsModel;
        Intrinsics.checkNotNullParameter(formsdocsModel, "formsdocsModel");
        FormsDocumentsBindingBase formsDocumentsBindingBase = formsCategoryViewHolder.binding;
        formsDocumentsBindingBase.setCatagory(formsCatagory);
        // A new inner adapter is made on every bind, so a rebound row cannot keep the previous
        // category's documents.
        FormsDocumentAdapter formsDocumentAdapter = new FormsDocumentAdapter(formsdocsModel);
        RecyclerView recyclerView = formsDocumentsBindingBase.recyclerView;
        formsCategoryViewHolder.itemView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(formsCategoryViewHolder.itemView.getContext(), 1, false));
        recyclerView.setAdapter(formsDocumentAdapter);
        List<FormsDocuments> documents = formsCatagory.getDocuments();
        Intrinsics.checkNotNullParameter(documents, "documents");
        // The list is assigned before notifyDataSetChanged so the nested list redraws with this
        // category's entries.
        formsDocumentAdapter.documents = documents;
        formsDocumentAdapter.notifyDataSetChanged();
        // Flushes the category binding now rather than on the next frame, so a reused row never
        // shows old category data while it is drawn.
        formsDocumentsBindingBase.executePendingBindings();
    }

    @Override
    public final int getItemCount() {
        // A null assigned to categories throws here rather than later inside size().
        Intrinsics.checkNotNull(this.categories);
        return this.categories.size();
    }

    @Override
    public final FormsCategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        FormsDocumentsBindingBase bind = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.view_formscatagory_item, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(\n            Lay…          false\n        )");
        return new FormsCategoryViewHolder(bind);
    }
}
