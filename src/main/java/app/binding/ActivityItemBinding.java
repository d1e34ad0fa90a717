/*
 * Holds the views of the view_account_activity_item layout (it exposes none of them). The concrete
 * binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityItemBinding extends ViewDataBinding {
    protected ActivityItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
