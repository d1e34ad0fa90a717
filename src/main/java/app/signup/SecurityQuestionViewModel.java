/*
 * Loads the security questions for one user id as soon as the ViewModel is built and exposes the
 * result through questions. loadQuestionsCoroutine is handed this ViewModel, whose public userId
 * and loginService fields are reachable from it.
 */
package app.signup;

import androidx.biometric.y_2;
import androidx.lifecycle.ViewModel;

import com.zenrador.fismobile.repository.model.challenge.Question;

import java.util.List;

import app.login.LoginService;
import runtime.Checks;
import app.util2.LoadableRequest;

public final class SecurityQuestionViewModel extends ViewModel {

    public final String userId;
    public final LoginService loginService;

    public final LoadableRequest<List<Question>> questions;

    public SecurityQuestionViewModel(String userId, LoginService loginService) {
        Checks.checkNotNullParameter(userId, "userId");
        Checks.checkNotNullParameter(loginService, "loginService");

        this.userId = userId;
        this.loginService = loginService;

        this.questions = new LoadableRequest<>();

        // The load starts in the constructor, so no separate call is needed to fetch the
        // questions.
        this.questions.loadInScope(y_2.g(this), continuation -> LoadQuestionsCoroutineKt.loadQuestionsCoroutine(this, continuation));
    }
}
