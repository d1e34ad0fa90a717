/*
 * Holds the views of the layout_home_toolbar_with_greeting layout: alertsCount. The concrete
 * binding that the mapper builds for the layout extends it.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeToolbarBinding extends ViewDataBinding {
    public final View alertsCount;

    protected HomeToolbarBinding(Object bindingComponent, View root, int localFieldCount, View alertsCount) {
        super(bindingComponent, root, localFieldCount);
        this.alertsCount = alertsCount;
    }
}
