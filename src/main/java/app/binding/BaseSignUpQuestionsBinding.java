/*
 * Holds the views of the fragment_sign_up_questions layout: challengeTitleContainer, errorView,
 * firstAnswerInput, question, submitButton and secondAnswerInput. The viewModel variable is set
 * through the abstract setter. SignUpQuestionsBinding2 extends it.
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

public abstract class BaseSignUpQuestionsBinding extends ViewDataBinding {
    public final TitledLinearLayout challengeTitleContainer;
    public final TextView errorView;
    public final EditText firstAnswerInput;
    public final VerticalLabeledContainerView question;
    public final Button submitButton;
    public final EditText secondAnswerInput;

    protected ChallengeViewModel viewModel;

    protected BaseSignUpQuestionsBinding(Object bindingComponent, View root, TitledLinearLayout challengeTitleContainer, TextView errorView, EditText firstAnswerInput, VerticalLabeledContainerView question, Button submitButton, EditText secondAnswerInput) {
        super(bindingComponent, root, 0);
        this.challengeTitleContainer = challengeTitleContainer;
        this.errorView = errorView;
        this.firstAnswerInput = firstAnswerInput;
        this.question = question;
        this.submitButton = submitButton;
        this.secondAnswerInput = secondAnswerInput;
    }

    public abstract void setViewModel(ChallengeViewModel viewModel);

    public static BaseSignUpQuestionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_questions, root, attachToRoot);
    }
}
