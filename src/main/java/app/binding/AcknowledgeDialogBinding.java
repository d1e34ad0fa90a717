/*
 * Holds the views of the fragment_alert_dialog_acknowledge layout: actionContainer, description,
 * divider and title. The concrete binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

/**
 * Abstract, so instances come only from the concrete binding that the mapper builds, usually
 * reached through inflate below.
 */
public abstract class AcknowledgeDialogBinding extends ViewDataBinding {
    public final LinearLayout actionContainer;
    public final TextView description;
    public final View divider;
    public final TextView title;

    /**
     * localFieldCount comes from the subclass, which decides how many observed objects it tracks;
     * the views are matched by position.
     */
    protected AcknowledgeDialogBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout actionContainer, TextView description, View divider, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.actionContainer = actionContainer;
        this.description = description;
        this.divider = divider;
        this.title = title;
    }

    /**
     * The result is the mapper's concrete subclass for fragment_alert_dialog_acknowledge, returned
     * through this abstract type.
     */
    public static AcknowledgeDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_alert_dialog_acknowledge, root, attachToRoot);
    }
}
