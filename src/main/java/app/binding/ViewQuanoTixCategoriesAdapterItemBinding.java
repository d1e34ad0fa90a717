/*
 * Holds the views of the view_find_care_categories_adapter_item layout: categoryText. The concrete
 * binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewQuanoTixCategoriesAdapterItemBinding extends ViewDataBinding {
    public final TextView categoryText;

    protected ViewQuanoTixCategoriesAdapterItemBinding(Object bindingComponent, View root, int localFieldCount, TextView categoryText) {
        super(bindingComponent, root, localFieldCount);
        this.categoryText = categoryText;
    }
}
