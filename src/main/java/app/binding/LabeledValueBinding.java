/*
 * Holds a horizontal labeled container and the TextView for its value, with no variables;
 * subclasses add the binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

public abstract class LabeledValueBinding extends ViewDataBinding {

    public final HorizontalLabeledContainerView labeledValue;
    public static final int NO_ID = 0;

    public final TextView valueText;

    /**
     * The container comes before the value text in the argument list.
     */
    public LabeledValueBinding(Object obj, View view, HorizontalLabeledContainerView horizontalLabeledContainerView, TextView textView) {
        super(obj, view, 0);
        this.labeledValue = horizontalLabeledContainerView;
        this.valueText = textView;
    }
}
