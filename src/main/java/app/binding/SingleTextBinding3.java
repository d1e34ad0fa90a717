/*
 * Holds the single label TextView of a text-only layout; subclasses supply the binding logic for
 * it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final TextView label;

    public SingleTextBinding3(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.label = textView;
    }
}
