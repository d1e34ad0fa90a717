/*
 * Holds the views of the view_sign_up_question layout: signUpQuestionHint, signUpQuestionInput and
 * signUpQuestionSpinner. SignUpQuestionBinding extends it.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.AlwaysSelectableSpinner;
import com.zenrador.fismobile.view.signup.SignUpQuestionSelectedItem;

/**
 * Has no inflate helper and no variables; it only carries the three view references.
 */
public abstract class SignUpQuestionBindingBase extends ViewDataBinding {
    public final SignUpQuestionSelectedItem signUpQuestionHint;
    public final EditText signUpQuestionInput;
    public final AlwaysSelectableSpinner signUpQuestionSpinner;

    /**
     * The views are stored exactly as the subclass passes them, with no lookup here.
     * localFieldCount is fixed at 0, so this binding tracks no observable fields of its own.
     */
    protected SignUpQuestionBindingBase(Object bindingComponent, View root, SignUpQuestionSelectedItem signUpQuestionHint, EditText signUpQuestionInput, AlwaysSelectableSpinner signUpQuestionSpinner) {
        super(bindingComponent, root, 0);
        this.signUpQuestionHint = signUpQuestionHint;
        this.signUpQuestionInput = signUpQuestionInput;
        this.signUpQuestionSpinner = signUpQuestionSpinner;
    }
}
