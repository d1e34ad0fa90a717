/*
 * Holds the views of the fragment_alert_dialog_acknowledge layout: actionContainer, description and
 * divider. The concrete binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class AcknowledgeDialogBinding extends ViewDataBinding {
    public final View actionContainer;
    public final View description;
    public final View divider;

    protected AcknowledgeDialogBinding(Object bindingComponent, View root, int localFieldCount, View actionContainer, View description, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.actionContainer = actionContainer;
        this.description = description;
        this.divider = divider;
    }

    public static AcknowledgeDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_alert_dialog_acknowledge, root, attachToRoot);
    }
}
