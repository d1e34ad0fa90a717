/*
 * Holds the views of the fragment_provider_details layout: scrollView. The concrete binding that
 * the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProviderDetailsBinding extends ViewDataBinding {
    public final View scrollView;

    protected ProviderDetailsBinding(Object bindingComponent, View root, int localFieldCount, View scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
    }
}
