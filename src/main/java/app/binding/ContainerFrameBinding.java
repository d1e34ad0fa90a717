/*
 * Abstract base for a layout whose only bound view is a FrameLayout container; it observes no
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerFrameBinding extends ViewDataBinding {

    public static final int idx = 0;

    public final FrameLayout containerView;

    public ContainerFrameBinding(Object concreteBinding, View root, FrameLayout containerView) {
        super(concreteBinding, root, 0);
        this.containerView = containerView;
    }
}
