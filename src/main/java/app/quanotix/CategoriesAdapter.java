/*
 * Recycler adapter that shows category names, one per row, from a nullable list. Each row is
 * inflated from a data-binding layout and held by CategoryViewHolder, and binding a row writes the
 * string at that position into categoryText. The row count is capped at previewLimit unless
 * showAll is set.
 */
package app.quanotix;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewQuanoTixCategoriesAdapterItemBinding;

import com.igoe.fismobile.R;

import java.util.List;

import collections.ListsKt;

import runtime.Checks;

public final class CategoriesAdapter extends RecyclerView.Adapter {
    public final int previewLimit = 2;
    /**
     * When false, getItemCount caps the rows at previewLimit; changing this or items does not
     * notify the RecyclerView, so the caller must refresh it.
     */
    public boolean showAll;
    public List<String> items;

    public CategoriesAdapter() {
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from((parent).getContext());
        ViewQuanoTixCategoriesAdapterItemBinding cat = (ViewQuanoTixCategoriesAdapterItemBinding) DataBindingUtil.inflate(from, R.layout.view_find_care_categories_adapter_item, parent, false, null);
        Checks.checkNotNullExpressionValue(cat, "inflate(\n            Lay…          false\n        )");
        return new CategoryViewHolder(cat);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String strObj = null;
        CategoryViewHolder vh = (CategoryViewHolder) holder;
        List<String> list = this.items;
        // A null list or an out-of-range position leaves strObj null, so setText gets null instead
        // of an index exception being thrown.
        if (list != null) {
            strObj = (String) ListsKt.getOrNull(position, list);
        }
        vh.binding.categoryText.setText(strObj);
    }

    @Override
    public final int getItemCount() {
        List<String> list = this.items;
        // Example: 5 items with showAll false give min(5, 2) = 2 rows, while a null list gives 0
        // rows whatever showAll is.
        int count = list != null ? list.size() : 0;
        // Only the first previewLimit categories are shown until the list is expanded
        return this.showAll ? count : Math.min(count, this.previewLimit);
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ViewQuanoTixCategoriesAdapterItemBinding binding;

        public CategoryViewHolder(ViewQuanoTixCategoriesAdapterItemBinding binding) {
            // The binding's root view becomes the holder's itemView.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
