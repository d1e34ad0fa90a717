/*
 * Holds the views of the fragment_high_yield layout: toggleView. The concrete binding that the
 * mapper builds for the layout extends it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HighYieldBinding extends ViewDataBinding {
    public final View toggleView;

    protected HighYieldBinding(Object bindingComponent, View root, int localFieldCount, View toggleView) {
        super(bindingComponent, root, localFieldCount);
        this.toggleView = toggleView;
    }
}
