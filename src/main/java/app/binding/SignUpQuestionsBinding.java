/*
 * Declares the views of a sign-up question page: a progress bar, a next button, a container and
 * four SignUpQuestion views in a fixed order. It also declares the SignUpViewModel that a concrete
 * subclass receives through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.signup.SignUpQuestion;
import app.signup.SignUpViewModel;

public abstract class SignUpQuestionsBinding extends ViewDataBinding {

    public static final int ROOT_ID;
    public final SignUpQuestion firstQuestion;
    public final SignUpQuestion fourthQuestion;
    public final Button nextButton;
    public final ProgressBar progressBar;
    public final LinearLayout questionContainer;
    public final SignUpQuestion secondQuestion;
    public final SignUpQuestion thirdQuestion;
    public SignUpViewModel viewModel;

    public SignUpQuestionsBinding(Object obj, View view, ProgressBar progressBar, Button button,
                                  LinearLayout linearLayout, SignUpQuestion signUpQuestion,
                                  SignUpQuestion signUpQuestion2, SignUpQuestion signUpQuestion3,
                                  SignUpQuestion signUpQuestion4) {
        // Constructor arguments come in a different order from the fields: progress bar and button
        // first, then the container, then the questions from first to fourth.
        super(obj, view, 4);
        this.progressBar = progressBar;
        this.nextButton = button;
        this.questionContainer = linearLayout;
        this.firstQuestion = signUpQuestion;
        this.secondQuestion = signUpQuestion2;
        this.thirdQuestion = signUpQuestion3;
        this.fourthQuestion = signUpQuestion4;
    }

    public abstract void setViewModel(SignUpViewModel signUpViewModel);

    static {
        ROOT_ID = 0;
    }
}
