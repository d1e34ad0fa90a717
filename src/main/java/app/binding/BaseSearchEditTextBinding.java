/*
 * Holds the views of the view_search_edit_text layout: searchInput and searchIcon.
 * SearchEditTextBinding extends it.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSearchEditTextBinding extends ViewDataBinding {
    public final EditText searchInput;
    public final ImageView searchIcon;

    protected BaseSearchEditTextBinding(Object bindingComponent, View root, EditText searchInput, ImageView searchIcon) {
        super(bindingComponent, root, 0);
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
    }
}
