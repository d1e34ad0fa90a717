/*
 * Abstract binding for a content row that combines a container, an icon, a frame, a title text and
 * a nested account list item binding, all fixed at construction.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class ContentBinding extends ViewDataBinding {
    public static final int IDS;
    public final LinearLayout container;
    public final ImageView icon;
    public final FrameLayout frame;
    public final TextView title;
    /**
     * A binding object rather than a view; its own widgets are reached through it.
     */
    public final AccountListItemIncludedBinding includedItem;

    static {
        IDS = 0;
    }

    public ContentBinding(Object component, View view, LinearLayout container, ImageView icon, FrameLayout frame, TextView title, AccountListItemIncludedBinding includedItem) {
        super(component, view, 1);
        this.container = container;
        this.icon = icon;
        this.frame = frame;
        this.title = title;
        this.includedItem = includedItem;
    }
}
