/*
 * Holds the views of the view_bottom_menu_item layout: icon and title. The concrete
 * binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BottomMenuItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;

    protected BottomMenuItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
    }
}
