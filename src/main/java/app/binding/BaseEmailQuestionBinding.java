/*
 * Holds the views of the fragment_forgot_username layout: emailInput, errorView, signInFooter and
 * submitButton. FragmentForgotUsernameBinding extends it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The subclass supplies all four references; this class only keeps them.
 */
public abstract class BaseEmailQuestionBinding extends ViewDataBinding {
    public final EditText emailInput;
    public final TextView errorView;
    /**
     * The binding of an included footer layout, not a View; its own views are reached through it.
     */
    public final FooterBindingBase signInFooter;
    public final Button submitButton;

    protected BaseEmailQuestionBinding(Object bindingComponent, View root, EditText emailInput, TextView errorView, FooterBindingBase signInFooter, Button submitButton) {
        // Reserves no observable fields, so edits to the inputs never trigger a rebind through
        // this binding.
        super(bindingComponent, root, 0);
        this.emailInput = emailInput;
        this.errorView = errorView;
        this.signInFooter = signInFooter;
        this.submitButton = submitButton;
    }
}
