/*
 * Holds the views of the view_search_edit_text layout: searchEditTextField and
 * searchEditTextFieldIcon. SearchEditTextBinding extends it.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSearchEditTextBinding extends ViewDataBinding {
    public final EditText searchEditTextField;
    public final ImageView searchEditTextFieldIcon;

    protected BaseSearchEditTextBinding(Object bindingComponent, View root, EditText searchEditTextField, ImageView searchEditTextFieldIcon) {
        super(bindingComponent, root, 0);
        this.searchEditTextField = searchEditTextField;
        this.searchEditTextFieldIcon = searchEditTextFieldIcon;
    }
}
