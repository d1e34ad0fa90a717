/*
 * Abstract base for an icon-and-label row that exposes an ImageView and a TextView and observes no
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {

    public static final int idx = 0;

    public final ImageView iconView;
    public final TextView labelView;

    public IconLabelBinding(Object concreteBinding, View root, ImageView iconView, TextView labelView) {
        super(concreteBinding, root, 0);
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
