/*
 * Holds a horizontal labeled container and the TextView for its value, with no variables;
 * subclasses add the binding logic.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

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

    // The row of the message settings list.
    public static LabeledValueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.message_settings_item, parent, attachToParent);
    }
}
