/*
 * Holds the views of the fragment_contribution_confirmation layout: confirmButton. The concrete
 * binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContributionConfirmationBinding extends ViewDataBinding {
    public final View confirmButton;

    protected ContributionConfirmationBinding(Object bindingComponent, View root, int localFieldCount, View confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
    }
}
