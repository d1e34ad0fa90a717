/*
 * Holds the views of the fragment_register_unable_to_register layout: emailButton and phoneButton,
 * and the message, title, progress, retry and contact views of the unable-to-proceed screens.
 * The concrete binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

/**
 * The concrete subclass supplies every view except closeButton, which it looks up itself.
 */
public abstract class FragmentUnableToRegisterBinding extends ViewDataBinding {
    public final View emailButton;
    public final View phoneButton;
    public final View progressBar;
    public final TextView messageText;
    public final View title;
    public final View retryButton;
    public final View contactButton;
    public final View contactUsEmail;
    public final View orText;
    /**
     * It is not a constructor argument; it is looked up from the root instead.
     */
    public final View closeButton;

    /**
     * The views are stored as given in argument order, and closeButton is resolved afterwards.
     */
    protected FragmentUnableToRegisterBinding(Object bindingComponent, View root, int localFieldCount, View emailButton, View phoneButton,
                                              View progressBar, TextView messageText, View title, View retryButton, View contactButton,
                                              View contactUsEmail, View orText) {
        // localFieldCount is passed through unchanged, so the subclass decides how many observed
        // fields exist.
        super(bindingComponent, root, localFieldCount);
        this.emailButton = emailButton;
        this.phoneButton = phoneButton;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.title = title;
        this.retryButton = retryButton;
        this.contactButton = contactButton;
        this.contactUsEmail = contactUsEmail;
        this.orText = orText;
        // findViewById searches the root's tree and gives null when no view with this id is
        // present.
        this.closeButton = root.findViewById(R.id.close_button);
    }

    public static FragmentUnableToRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class its mapper registers for this layout. With
        // attachToRoot false the view is built but not added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register_unable_to_register, root, attachToRoot);
    }

    public static FragmentUnableToRegisterBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout parameters on the root tag are not resolved against a
        // container, and nothing is attached.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register_unable_to_register, null, false);
    }
}
