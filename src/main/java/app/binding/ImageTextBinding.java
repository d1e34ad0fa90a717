/*
 * Abstract binding that exposes an icon ImageView with the label (infoField) and value (infoValue)
 * TextViews. A subclass
 * passes the three views in, and the base reserves no observed-field slots.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds image text binding holder views.
 *
 */
public abstract class ImageTextBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView infoValue;

    @NonNull
    public final TextView infoField;

    /*
     * Constructor.
     */
    public ImageTextBinding(
            View view,
            ImageView iconView,
            TextView infoField,
            TextView infoValue,
            Object component)
    {
        // The parameter order puts the root view first and the component last, unlike the other
        // bindings. Both are then passed to ViewDataBinding in its own order.
        super(component, view, 0);
        this.infoField = infoField;
        this.infoValue = infoValue;
        this.iconView = iconView;
    }
}
