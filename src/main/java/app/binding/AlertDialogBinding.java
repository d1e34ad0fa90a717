/*
 * Holds the views of the fragment_alert_dialog layout: actionContainer, attemptsView, description,
 * divider and title. FragmentAlertDialogBinding extends it.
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
 * Keeps only references; the concrete binding for the dialog layout passes in every view.
 */
public abstract class AlertDialogBinding extends ViewDataBinding {
    /**
     * A LinearLayout, so action views can be added to it as children at run time.
     */
    public final LinearLayout actionContainer;
    public final TextView attemptsView;
    public final TextView description;
    public final View divider;
    public final TextView title;

    protected AlertDialogBinding(Object bindingComponent, View root, LinearLayout actionContainer, TextView attemptsView, TextView description, View divider, TextView title) {
        // Reserves 0 observable local fields, so nothing in the dialog triggers a rebind on its
        // own.
        super(bindingComponent, root, 0);
        this.actionContainer = actionContainer;
        this.attemptsView = attemptsView;
        this.description = description;
        this.divider = divider;
        this.title = title;
    }

    public static AlertDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_alert_dialog; the generic result is inferred as this type, so the
        // binding class registered for that layout must extend it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_alert_dialog, root, attachToRoot);
    }
}
