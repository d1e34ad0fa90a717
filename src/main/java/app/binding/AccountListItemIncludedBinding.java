/*
 * Holds the views of the account_list_simple_item layout (it exposes none of them). The concrete
 * binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AccountListItemIncludedBinding extends ViewDataBinding {
    protected AccountListItemIncludedBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
