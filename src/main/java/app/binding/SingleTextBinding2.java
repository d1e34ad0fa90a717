/*
 * Abstract base for a layout with one bound TextView; it registers no observable fields (the 0
 * passed up) and keeps the view in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {

    public static final int idx = 0;

    public final TextView textView;

    public SingleTextBinding2(Object concreteBinding, View root, TextView textView) {
        super(concreteBinding, root, 0);
        this.textView = textView;
    }
}
