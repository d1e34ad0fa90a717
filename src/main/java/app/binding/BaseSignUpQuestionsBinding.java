/*
 * Holds the views of the two security-question layouts: challengeTitleContainer, errorView,
 * firstAnswerInput, question, submitButton and secondAnswerInput for fragment_sign_up_questions
 * (SignUpQuestionsBinding2), and besides them answerOne, answerTwo, answerError, settingsLink and
 * the footer for fragment_challenge (FragmentChallengeBinding and its sw600dp copy), each through
 * its own constructor; the views a layout lacks stay null. The viewModel variable is set through
 * the abstract setter.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.signin.ChallengeViewModel;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;

import com.igoe.fismobile.R;

/**
 * Shared base for two layouts, so the inflated layout decides which of its fields hold views.
 */
public abstract class BaseSignUpQuestionsBinding extends ViewDataBinding {
    public final TitledLinearLayout challengeTitleContainer;
    public final TextView errorView;
    public final EditText firstAnswerInput;
    public final VerticalLabeledContainerView question;
    public final Button submitButton;
    public final EditText secondAnswerInput;
    /**
     * The five fields from here to footer are set only by the longer constructor; a binding built
     * with the shorter one holds null in each.
     */
    public final EditText answerOne;
    public final EditText answerTwo;
    public final TextView answerError;
    public final TextView settingsLink;
    public final FooterBindingBase footer;

    /**
     * Null until setViewModel runs on the concrete binding.
     */
    protected ChallengeViewModel viewModel;

    /**
     * The shorter form, which takes only the six views that both layouts share.
     */
    protected BaseSignUpQuestionsBinding(Object bindingComponent, View root, TitledLinearLayout challengeTitleContainer, TextView errorView, EditText firstAnswerInput, VerticalLabeledContainerView question, Button submitButton, EditText secondAnswerInput) {
        // Both constructors reserve 5 observable local fields, so a subclass can register up to
        // five observables under local ids 0 to 4.
        super(bindingComponent, root, 5);
        this.challengeTitleContainer = challengeTitleContainer;
        this.errorView = errorView;
        this.firstAnswerInput = firstAnswerInput;
        this.question = question;
        this.submitButton = submitButton;
        this.secondAnswerInput = secondAnswerInput;
        // Final fields must be assigned on every constructor path, hence the explicit nulls.
        this.answerOne = null;
        this.answerTwo = null;
        this.answerError = null;
        this.settingsLink = null;
        this.footer = null;
    }

    /**
     * firstAnswerInput and secondAnswerInput sit beside answerOne and answerTwo as separate
     * fields, so code must know which pair the inflated layout filled.
     */
    protected BaseSignUpQuestionsBinding(Object bindingComponent, View root, TitledLinearLayout challengeTitleContainer, TextView errorView, EditText firstAnswerInput, VerticalLabeledContainerView question, Button submitButton, EditText secondAnswerInput, EditText answerOne, EditText answerTwo, TextView answerError, TextView settingsLink, FooterBindingBase footer) {
        super(bindingComponent, root, 5);
        this.challengeTitleContainer = challengeTitleContainer;
        this.errorView = errorView;
        this.firstAnswerInput = firstAnswerInput;
        this.question = question;
        this.submitButton = submitButton;
        this.secondAnswerInput = secondAnswerInput;
        this.answerOne = answerOne;
        this.answerTwo = answerTwo;
        this.answerError = answerError;
        this.settingsLink = settingsLink;
        this.footer = footer;
    }

    public abstract void setViewModel(ChallengeViewModel viewModel);

    public static BaseSignUpQuestionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Always inflates fragment_challenge; on screens that qualify, the resource system may
        // pick the sw600dp copy, so the declared return type is this shared base.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_challenge, root, attachToRoot);
    }
}
