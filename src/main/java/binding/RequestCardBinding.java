/*
 * Holds the views of the fragment_request_card layout: accountsGrid and loadingIndicator. The
 * concrete binding that the mapper builds for the layout extends it.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RequestCardBinding extends ViewDataBinding {
    public final View accountsGrid;
    public final View loadingIndicator;

    protected RequestCardBinding(Object bindingComponent, View root, int localFieldCount, View accountsGrid, View loadingIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.accountsGrid = accountsGrid;
        this.loadingIndicator = loadingIndicator;
    }
}
