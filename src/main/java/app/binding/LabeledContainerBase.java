/*
 * Holds the views of the view_edit_profile_input_row layout: container. EditProfileInputRowBinding
 * extends it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

public abstract class LabeledContainerBase extends ViewDataBinding {
    /**
     * Typed as HorizontalLabeledContainerView, so the supplied view must be that class.
     */
    public final HorizontalLabeledContainerView container;

    /**
     * Always passes 0 observable fields to ViewDataBinding; the container view is supplied already
     * found and stored as is.
     */
    protected LabeledContainerBase(Object bindingComponent, View root, HorizontalLabeledContainerView container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
