/*
 * Holds the views of the fragment_statement_delivery_confirmation layout: messageText, and its
 * viewModel variable. The concrete binding that the mapper builds for the layout extends it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class StatementDeliveryConfirmationBinding extends ViewDataBinding {
    public final TextView messageText;

    protected Object mViewModel;

    protected StatementDeliveryConfirmationBinding(Object bindingComponent, View root, int localFieldCount, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
    }

    public abstract void setViewModel(Object viewModel);

    public Object getViewModel() {
        return mViewModel;
    }

    public static StatementDeliveryConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_statement_delivery_confirmation, root, attachToRoot);
    }
}
