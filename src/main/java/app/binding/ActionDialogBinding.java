/*
 * Declares the views and the PayAmount model slot of an action dialog with a title, a subtitle and
 * a primary button; a subclass supplies setModel and the update logic.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import norvelio.NorveLioViewModel;

public abstract class ActionDialogBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final Button primaryButton;

    public NorveLioViewModel.PayAmount model;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * The two TextViews arrive title first, then subtitle.
     */
    public ActionDialogBinding(Object obj, View view, Button button, TextView textView, TextView textView2) {
        super(obj, view, 1);
        this.primaryButton = button;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public abstract void setModel(NorveLioViewModel.PayAmount payAmount);
}
