/*
 * Binds the view_account_activity_item layout (its sw600dp copy), which has the same views as the
 * phone layout, so it binds them the same way.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewAccountActivityItemSw600dpBinding extends ViewAccountActivityItemBinding {

    public ViewAccountActivityItemSw600dpBinding(View root, DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
