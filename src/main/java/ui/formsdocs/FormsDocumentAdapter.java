/*
 * Lists the documents of one form category, binding each FormsDocuments and its file format into
 * the view_formsdocs_item layout and attaching a click listener to every row. FormsCategoryAdapter
 * creates one of these per category row, assigns documents and then calls notifyDataSetChanged.
 * Each row's listener is given this adapter, and through it the FormsDocsModel.
 */
package ui.formsdocs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FormsDocumentItemBinding;

import com.zenrador.fismobile.repository.model.resources.FileDetails;
import com.zenrador.fismobile.repository.model.resources.FormsDocuments;
import com.igoe.fismobile.R;

import formsmodel.FormsDocsModel;

import java.util.List;

import accounts.DispatchClickListener2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FormsDocumentAdapter extends RecyclerView.Adapter<FormsDocumentViewHolder> {

    public final FormsDocsModel formsModel;
    /**
     * Empty until the owner assigns a list, so a new adapter reports zero items.
     */
    public List<FormsDocuments> documents = CollectionsKt.emptyList();

    public FormsDocumentAdapter(FormsDocsModel formsModel) {
        super();
        this.formsModel = formsModel;
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final int getItemViewType(int i) {
        // Using the position as the view type ties each holder to one position.
        return i;
    }

    @Override
    public final void onBindViewHolder(FormsDocumentViewHolder holder, int position) {
        FormsDocumentViewHolder formsDocumentViewHolder = (FormsDocumentViewHolder) holder;
        FormsDocuments formsDocuments = this.documents.get(position);
        Intrinsics.checkNotNullParameter(formsDocuments, "formsDocuments");
        FormsDocumentItemBinding formsDocumentItemBinding = formsDocumentViewHolder.binding;
        FileDetails fileDetails = formsDocuments.getFileDetails();
        // A document without FileDetails binds a null file format instead of throwing.
        formsDocumentItemBinding.setFileFormat(fileDetails != null ? fileDetails.getFileFormat() : (Integer) null);
        formsDocumentItemBinding.setDocument(formsDocuments);
        // Applies both values now, so a recycled row is correct before it is drawn.
        formsDocumentItemBinding.executePendingBindings();
        // A new listener replaces the old one on each bind, so a recycled row dispatches with the
        // document now at this position.
        formsDocumentItemBinding.getRoot().setOnClickListener(new DispatchClickListener2(9, formsDocumentViewHolder, formsDocuments, this));
    }

    @Override
    public final int getItemCount() {
        return this.documents.size();
    }

    @Override
    public final FormsDocumentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        FormsDocumentItemBinding bind = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.view_formsdocs_item, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(\n            Lay…          false\n        )");
        return new FormsDocumentViewHolder(bind);
    }
}
