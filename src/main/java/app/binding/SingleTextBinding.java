/*
 * Abstract binding that exposes one text view. A subclass passes the view in, and the base gets
 * zero observed-field slots, so no field changes are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a single text view.
 */
public abstract class SingleTextBinding extends ViewDataBinding {

    // widgets
    @NonNull
    public final TextView textView;

    /*
     * Constructor.
     */
    public SingleTextBinding(Object component, View root, TextView textView) {
        super(component, root, 0);
        this.textView = textView;
    }
}
