/*
 * Holds the views of the layout_home_toolbar_with_greeting layout: alertsCount. The concrete
 * binding that the mapper builds for the layout extends it.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.UserAlertsCountView;

public abstract class HomeToolbarBinding extends ViewDataBinding {
    public final UserAlertsCountView alertsCount;

    protected HomeToolbarBinding(Object bindingComponent, View root, int localFieldCount, UserAlertsCountView alertsCount) {
        super(bindingComponent, root, localFieldCount);
        this.alertsCount = alertsCount;
    }
}
