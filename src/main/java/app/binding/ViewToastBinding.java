/*
 * Holds the views of the view_toast layout: toastText. The concrete binding that the mapper builds
 * for the layout extends it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewToastBinding extends ViewDataBinding {
    public final TextView toastText;

    protected ViewToastBinding(Object bindingComponent, View root, int localFieldCount, TextView toastText) {
        super(bindingComponent, root, localFieldCount);
        this.toastText = toastText;
    }
}
