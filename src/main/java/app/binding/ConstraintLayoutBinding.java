/*
 * Abstract binding that exposes a single ConstraintLayout as rootLayout. It passes zero
 * observed-field slots to ViewDataBinding, so only a subclass's own flags can drive rebinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a constraint layout.
 */
public abstract class ConstraintLayoutBinding extends ViewDataBinding {

    // widgets
    @NonNull
    public final ConstraintLayout rootLayout;

    /*
     * Constructor.
     */
    public ConstraintLayoutBinding(Object component, View root, ConstraintLayout rootLayout) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
    }
}
