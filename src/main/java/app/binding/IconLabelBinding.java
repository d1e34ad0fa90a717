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

    public final ImageView accountItemActionImageLabel;
    public final TextView accountItemActionLabel;

    public IconLabelBinding(Object concreteBinding, View root, ImageView accountItemActionImageLabel, TextView accountItemActionLabel) {
        super(concreteBinding, root, 0);
        this.accountItemActionImageLabel = accountItemActionImageLabel;
        this.accountItemActionLabel = accountItemActionLabel;
    }
}
