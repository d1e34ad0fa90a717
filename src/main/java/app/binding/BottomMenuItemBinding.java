/*
 * Holds the views of the view_bottom_menu_item layout (it exposes none of them). The concrete
 * binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BottomMenuItemBinding extends ViewDataBinding {
    protected BottomMenuItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
