/*
 * Holds the views of the fragment_clear_credentials layout: deleteButton and deleteAccountTextView.
 * DeleteAccountBinding extends it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class DeleteAccountBindingBase extends ViewDataBinding {
    public final Button deleteButton;
    public final TextView deleteAccountTextView;

    /**
     * Takes the root first and the binding component last, unlike the other bases, so check the
     * argument order when calling it.
     */
    protected DeleteAccountBindingBase(View root, Button deleteButton, TextView deleteAccountTextView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.deleteButton = deleteButton;
        this.deleteAccountTextView = deleteAccountTextView;
    }

    public static DeleteAccountBindingBase bind(View view) {
        // Binds with the default component and the fragment_clear_credentials layout id; the cast
        // assumes the mapper returns a subclass of this type for that layout.
        return (DeleteAccountBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_clear_credentials);
    }
}
