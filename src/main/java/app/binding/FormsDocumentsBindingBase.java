/*
 * Holds the views of the view_formscatagory_item layout: title and recyclerView. The catagory
 * variable is set through the abstract setter. FormsCategoryItemBinding extends it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.resources.FormsCatagory;

public abstract class FormsDocumentsBindingBase extends ViewDataBinding {
    public final TextView title;
    public final RecyclerView recyclerView;

    protected FormsCatagory catagory;

    protected FormsDocumentsBindingBase(Object bindingComponent, View root, TextView title, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.title = title;
        this.recyclerView = recyclerView;
    }

    public abstract void setCatagory(FormsCatagory catagory);
}
