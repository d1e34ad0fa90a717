/*
 * Holds the shared state of the sign-up flow: the four services the steps call, a single-live
 * event for each server result or finished step, the current and previous flow type, the
 * CredentialsFormModel behind the forms, and four answer slots for security questions. Everything
 * is created in the constructor, and both flow types start as PRIMARY.
 */
package app.signup;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.zenrador.fismobile.repository.model.challenge.Answer;
import com.zenrador.fismobile.repository.model.signup.RegUserInfo;
import com.zenrador.fismobile.repository.model.signup.RegistrationSendCodeResponse;
import com.zenrador.fismobile.repository.model.signup.RegistrationValidationResponse;

import kotlin.Unit;

import java.util.ArrayList;

import app.login.AccountService;
import app.login.ChallengeRepository;
import app.login.LoginService;
import app.repository.RegistrationProvider;
import runtime.Checks;

import app.util2.SingleLiveEvent2;

public final class SignUpViewModel extends ViewModel {
    public final ChallengeRepository userService;
    public final AccountService parametersProvider;
    public final RegistrationProvider provider;
    public final LoginService loginService;

    /**
     * These are plain fields, not observables, so assigning them notifies no binding or observer.
     */
    public OptionFlowType currentFlow;
    public OptionFlowType previousFlow;

    public final SingleLiveEvent2<ParametrizedSearchEmployeeResponse> searchResults;

    /**
     * Unit events carry no data; they only signal that a step finished.
     */
    public final SingleLiveEvent2<Unit> emailCodeState;

    public final SingleLiveEvent2<Unit> smsCodeState;

    public final SingleLiveEvent2<Unit> challengeState;

    public final SingleLiveEvent2<RegUserInfo> regUserInfo;

    public final SingleLiveEvent2<RegistrationSendCodeResponse> sendCodeResponse;

    public final SingleLiveEvent2<RegistrationValidationResponse> validationResponse;

    public final SingleLiveEvent2<LoginService.AnalyzeCustomResponse> loginResult;

    public final SingleLiveEvent2<Boolean> signedIn;

    // The entered verification code checked (SignUpVerificationConfirmationFragment), the user
    // created from the credentials (SignUpCredentialsFragment) and the security answers enrolled
    // (SignUpConfirmationFragment).
    public final SingleLiveEvent2<Unit> codeCheckState = new SingleLiveEvent2<>();
    public final SingleLiveEvent2<Unit> createUserState = new SingleLiveEvent2<>();
    public final SingleLiveEvent2<Unit> enrollState = new SingleLiveEvent2<>();

    public final CredentialsFormModel signUpForm;
    public final ArrayList<ObservableField<Answer>> answers;

    public SignUpViewModel(ChallengeRepository userService, AccountService parametersProvider,
                           RegistrationProvider provider, LoginService loginService) {
        Checks.checkNotNullParameter(userService, "userService");
        Checks.checkNotNullParameter(parametersProvider, "parametersProvider");
        Checks.checkNotNullParameter(provider, "provider");
        Checks.checkNotNullParameter(loginService, "loginService");

        this.userService = userService;
        this.parametersProvider = parametersProvider;
        this.provider = provider;
        this.loginService = loginService;
        
        this.previousFlow = OptionFlowType.PRIMARY;
        this.currentFlow = OptionFlowType.PRIMARY;

        this.searchResults = new SingleLiveEvent2<>();
        this.emailCodeState = new SingleLiveEvent2<>();
        this.smsCodeState = new SingleLiveEvent2<>();
        this.challengeState = new SingleLiveEvent2<>();
        this.regUserInfo = new SingleLiveEvent2<>();
        this.sendCodeResponse = new SingleLiveEvent2<>();
        this.validationResponse = new SingleLiveEvent2<>();
        this.loginResult = new SingleLiveEvent2<>();
        this.signedIn = new SingleLiveEvent2<>();

        // The form lives as long as this ViewModel, so its field values survive configuration
        // changes that keep the ViewModel.
        this.signUpForm = new CredentialsFormModel();

        // A new array holds only nulls, so the loop puts a blank Answer("", "") into each of the
        // four slots. That way no binding starts with a null answer.
        ObservableField<Answer>[] durants = new ObservableField[4];

        for (int i = 0; i < durants.length; i++) {
            durants[i] = new ObservableField<>(new Answer("", ""));
        }

        this.answers = com.google.gson.internal.a_2.F(durants);
    }
}
