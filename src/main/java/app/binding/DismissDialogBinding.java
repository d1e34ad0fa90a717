/*
 * Holds a dismiss dialog's cancel button and message view for subclasses, passing the root and
 * component to ViewDataBinding with TAG as the local field count.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DismissDialogBinding extends ViewDataBinding {

    public final Button mCancelButton;
    public final TextView mMessageView;
    public static final int TAG = 0x0;
    public DismissDialogBinding(final View root, final Button cancelButton,
                             final TextView messageView, final Object dataBindingComponent) {
        super(dataBindingComponent, root, TAG);
        mCancelButton = cancelButton;
        mMessageView = messageView;
    }

}
