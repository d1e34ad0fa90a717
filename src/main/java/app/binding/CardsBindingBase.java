/*
 * Holds the views of the view_horizontal_menu_item layout; it exposes none of them.
 * HorizontalMenuItemBinding extends it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardsBindingBase extends ViewDataBinding {

    protected CardsBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
