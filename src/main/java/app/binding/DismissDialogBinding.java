/*
 * Holds a dismiss dialog's cancel button and message view for subclasses, passing the root and
 * component to ViewDataBinding with TAG as the local field count.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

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

    // The attach-receipt confirmation is the layout that carries this binding.
    public static DismissDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_attach_receipt_confirmation, root, attachToRoot);
    }

}
