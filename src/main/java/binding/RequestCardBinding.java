/*
 * Holds the views of the fragment_request_card layout: accountsGrid and loadingIndicator. The
 * concrete binding that the mapper builds for the layout extends it.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.GridSelectableView;

public abstract class RequestCardBinding extends ViewDataBinding {
    public final GridSelectableView accountsGrid;
    public final AnimatedLoadingIndicator loadingIndicator;

    protected RequestCardBinding(Object bindingComponent, View root, int localFieldCount, GridSelectableView accountsGrid, AnimatedLoadingIndicator loadingIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.accountsGrid = accountsGrid;
        this.loadingIndicator = loadingIndicator;
    }
}
