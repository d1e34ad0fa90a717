/*
 * Abstract base for a dialog list item that holds one TextView and observes no fields, as the 0
 * passed to ViewDataBinding shows.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogListItemBinding extends ViewDataBinding {

    public static final int idx = 0;

    public final TextView textView;

    public DialogListItemBinding(Object concreteBinding, View root, TextView textView) {
        super(concreteBinding, root, 0);
        this.textView = textView;
    }
}
