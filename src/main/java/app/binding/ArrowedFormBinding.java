/*
 * Abstract binding for a form inside an arrowed container: a title, an input field and an action
 * button, plus a nullable FindStoreViewModel. Subclasses pass the views into the constructor,
 * which stores each one in a final field. Subclasses must also implement setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ila.FindStoreViewModel;

import com.zenrador.fismobile.view.common.ArrowedContainerView;

/**
 * Declares references to the views of a form inside an arrowed container.
 */
public abstract class ArrowedFormBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    @Nullable
    public FindStoreViewModel viewModel;

    @NonNull
    public final ArrowedContainerView containerView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final EditText inputField;

    /*
     * Constructor.
     */
    public ArrowedFormBinding(
            Object component,
            View root,
            ArrowedContainerView containerView,
            TextView titleView,
            Button actionButton,
            EditText inputField)
    {
        // Reserves three observed-field slots, so onFieldChange in a subclass receives local field
        // ids 0 to 2.
        super(component, root, 3);
        this.containerView = containerView;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.inputField = inputField;
    }

    /**
     * Left to subclasses. Assigning the public viewModel field directly bypasses this setter.
     */
    public abstract void setViewModel(@Nullable FindStoreViewModel viewModel);
}
