/*
 * Shows two security questions, collects the answers and finishes whichever sign-in flow is in
 * progress. LoginViewModel is shared at activity scope and carries the login mode, username,
 * password and the answer pairs built here. ChallengeViewModel is created per fragment and keyed
 * by the username. On view creation the fragment either loads the questions directly or first runs
 * a forgot-password user check. It then registers observers on the questions, user-check, answer
 * and login flows, which drive the spinner, error dialogs and navigation. Subclasses choose
 * whether the header is shown and where navigation goes.
 */
package app.challenge

import ad.extractErrorMessage
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.y_2
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.binding.BaseSignUpQuestionsBinding
import app.signin.ChallengeViewModel
import app.signin.ForgotPasswordCoroutine
import app.signin.LoadQuestionsCoroutine
import app.signin.login
import app.signin.LoginViewModel
import app.signin.LoginViewModel.MfaFlowType
import app.util.UiHelpers
import app.util2.navigateUp
import app.util2.requireBaseActivity
import app.util2.requireLoginActivity
import app.util2.saveCredentials
import app.util2.trimmedOrEmpty
import app.util2.tryPopBackStack
import com.zenrador.fismobile.repository.model.InternalCredentials
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestStatus
import com.zenrador.fismobile.repository.model.challenge.Question
import com.zenrador.fismobile.repository.model.challenge.QuestionAnswerPair
import com.igoe.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Subclasses supply the screen-specific parts: whether the header is visible, and the destinations
 * for session expiry, home and sign-in.
 */
abstract class ChallengeFragment : Fragment() {

    abstract val backSupported: Boolean
    abstract fun onSessionExpired()
    abstract fun onPasswordResetComplete()
    abstract fun navigateToHome()
    abstract fun navigateToSignIn()

    /**
     * The binding exists only between onCreateView and onDestroyView. Every use goes through ?.,
     * so a callback that runs outside that window skips the view work instead of throwing.
     */
    private var binding: BaseSignUpQuestionsBinding? = null

    /**
     * This instance is scoped to the activity, so the mode, username and password set by earlier
     * sign-in screens are visible here.
     */
    val loginViewModel by sharedViewModel<LoginViewModel>()

    /**
     * The parameter lambda runs on first access, which happens in onCreateView. The username must
     * therefore be set before this fragment's view is created.
     */
    val challengeViewModel by viewModel<ChallengeViewModel> {
        parametersOf(loginViewModel.username.trimmedOrEmpty())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        return BaseSignUpQuestionsBinding.inflate(inflater, container, false).apply {
            binding = this
            setViewModel(challengeViewModel)
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.footer?.header?.visibility = if (backSupported) View.VISIBLE else View.GONE
        // listOfNotNull drops any answer field the layout lacks, so the hint styling applies only
        // to fields that exist.
        listOfNotNull(binding?.answerOne, binding?.answerTwo).forEach { answerTxt ->
            answerTxt.run {
                hint = this@ChallengeFragment.getString(R.string.sign_up_questions_answer_hint)
                setHintTextColor(ContextCompat.getColor(requireContext(), R.color.disabled_gray))
            }
        }

        // Questions load straight away only when the mode is not password recovery and the pop to
        // the sign-up confirmation screen fails. Because of short-circuiting, tryPopBackStack runs
        // only when the mode is not recovery. In every other case the user-existence check runs
        // first, and its observer loads the questions.
        if (loginViewModel.mfaFlowType != MfaFlowType.PASSWORD_RECOVERY &&
            !tryPopBackStack(R.id.sign_up_confirmation_fragment)) {
            challengeViewModel.run {
                questionsFlow.loadInScope(viewModelScope) { LoadQuestionsCoroutine(this) }
            }
        } else {
            loginViewModel.run {
                analyzeUserFlow.loadInScope(viewModelScope) { ForgotPasswordCoroutine(this) }
            }
        }

        binding?.settingsLink?.setOnClickListener { navigateUp() }
        binding?.submitButton?.setOnClickListener(SettingsClickListener(this, 0))

        // On a question-loading error, lockout and 401 go to onSessionExpired, but only in
        // password-recovery mode. Every other case shows an error dialog that navigates up when it
        // closes.
        challengeViewModel.questionsFlow.observe(
            viewLifecycleOwner,
            onLoadingStarted = requireBaseActivity()::showSpinner,
            onLoadingFinished = requireBaseActivity()::hideSpinner,
            onError = {
                var handledError = false
                y_2.l(this, "Error loading questions: $it")
                if (loginViewModel.mfaFlowType == MfaFlowType.PASSWORD_RECOVERY) {
                    handledError = true
                    if (it != null && UiHelpers.isAccountLockedOut(it)) {
                        onSessionExpired()
                    } else if (it?.errorResponse?.code == 401) {
                        onSessionExpired()
                    } else {
                        handledError = false
                    }
                } else {
                    handledError = false
                }

                if (!handledError) {
                    requireBaseActivity().showErrorDialog { navigateUp() }
                }
            }
        )

        // The observer's positional lambdas are result, spinner, hide and error, in that order.
        // The result forces password-recovery mode, so a later answer submission follows the
        // navigateToHome branch.
        loginViewModel.analyzeUserFlow.observe(
            viewLifecycleOwner,
            { result ->
                loginViewModel.mfaFlowType = MfaFlowType.PASSWORD_RECOVERY
                // A null result is handled the same way as a user who doesn't exist (analyzed as
                // SHOW_FAKE_PASSWORD): a not-found message, then leave the screen.
                if (result != null && result.analyzeRequestStatus != AnalyzeRequestStatus.SHOW_FAKE_PASSWORD) {
                    challengeViewModel.run {
                        questionsFlow.loadInScope(viewModelScope) { LoadQuestionsCoroutine(this) }
                    }
                } else {
                    requireBaseActivity().showErrorMessage(getString(R.string.sign_in_user_not_found))
                    navigateUp()
                }
            },
            {
                // The typed password is cleared before the check starts, so no password from a
                // failed sign-in carries into recovery.
                loginViewModel.password.set("")
                requireBaseActivity().showSpinner()
            },
            requireBaseActivity()::hideSpinner,
            {
                // After the API error is shown, its callback returns to the startup screen.
                requireBaseActivity().showApiError(it) {
                    findNavController().navigate(R.id.startup_fragment)
                }
                y_2.l(this, "Error during reset password: $it")
            }
        )

        // The result is used only when it is not null. The answers are then read back from the
        // view model rather than taken from the result.
        challengeViewModel.verifyLauncher.observe(
            viewLifecycleOwner,
            {
                if (it != null) {
                    loginViewModel.run {
                        // Each pair keeps the original question together with a new Question that
                        // has the same id and the trimmed typed answer. This requires
                        // questionItems to hold at least two entries, or indexing throws.
                        challengeAnswers.clear()
                        challengeAnswers += listOf(
                            QuestionAnswerPair(
                                challengeViewModel.questions[0],
                                Question(
                                    challengeViewModel.questions[0].questionId,
                                    challengeViewModel.firstAnswer.trimmedOrEmpty()
                                )
                            ),
                            QuestionAnswerPair(
                                challengeViewModel.questions[1],
                                Question(
                                    challengeViewModel.questions[1].questionId,
                                    challengeViewModel.secondAnswer.trimmedOrEmpty()
                                )
                            )
                        )
                        // Recovery has no further flow, so it stops the spinner itself. Both login
                        // modes start loginLauncher, whose observer ends the spinner on error. Any
                        // other mode throws.
                        when (loginViewModel.mfaFlowType) {
                            MfaFlowType.PASSWORD_RECOVERY -> {
                                requireBaseActivity().hideSpinner()
                                navigateToHome()
                            }
                            MfaFlowType.BIOMETRIC_LOGIN -> {
                                // A null password is stored as an empty string. The credentials
                                // are saved under the trimmed username before login is attempted.
                                val credentials = InternalCredentials(loginViewModel.password.get() ?: "")
                                requireContext().saveCredentials(
                                    loginViewModel.username.trimmedOrEmpty(),
                                    credentials,
                                    true
                                )
                                loginViewModel.apply {
                                    with(requireBaseActivity().securityManager) {
                                        // accessToken is replaced only when mulAccessToken is
                                        // non-null. Otherwise the current accessToken is kept for
                                        // the login call.
                                        mulAccessToken?.let { accessToken = it }
                                    }
                                    loginLauncher.loadInScope(viewModelScope) { login() }
                                }
                            }
                            MfaFlowType.CREDENTIALS_LOGIN -> {
                                loginViewModel.apply {
                                    with(requireBaseActivity().securityManager) {
                                        mulAccessToken?.let { accessToken = it }
                                    }
                                    loginLauncher.loadInScope(viewModelScope) { login() }
                                }
                            }
                            else -> throw IllegalArgumentException("Unknown login mode ${loginViewModel.mfaFlowType}")
                        }
                    }
                }
            },
            {
                // The previous answer error text is cleared before each submission.
                binding?.answerError?.text = ""
                requireBaseActivity().showSpinner()
            },
            onError = {
                if (it?.let(UiHelpers::isAccountLockedOut) == true) {
                    onSessionExpired()
                } else {
                    it?.let { error ->
                        if (error.message.isNullOrBlank()) {
                            // Codes are mapped only when the message is blank. A 401 shows the
                            // locked message once failedAttempts is 3 or more. Below that it shows
                            // the text mapped from the description, falling back to the
                            // wrong-answer string. Code 12049 has its own message, and any other
                            // code shows the unknown-error text.
                            when (error.errorResponse.code) {
                                401 -> {
                                    if (loginViewModel.failedLoginCount >= 3) {
                                        requireBaseActivity().showErrorDialog(null, getString(R.string.account_locked_message))
                                    } else {
                                        val message = error.errorResponse.description?.let { extractErrorMessage(it) }
                                            ?: getString(R.string.sign_in_wrong_answer)
                                        requireBaseActivity().showErrorDialog(null, message)
                                    }
                                }
                                12049 -> requireBaseActivity().showErrorDialog(null, getString(R.string.account_locked_password_change_required_message))
                                else -> requireBaseActivity().showErrorDialog(null, getString(R.string.unknown_error_message))
                            }
                        } else {
                            if (error.message.isNullOrBlank()) {
                                requireBaseActivity().showErrorDialog(null, getString(R.string.answers_validation_error_message))
                            } else {
                                // A non-blank server message is shown exactly as received.
                                requireBaseActivity().showErrorDialog(null, error.message.toString())
                            }
                        }
                    }
                }
                requireBaseActivity().hideSpinner()
                y_2.l(this, "Error in verifying answers: $it")
            }
        )

        // On success the activity receives the trimmed username and the rememberMe value. This
        // observer never calls hideSpinner on success.
        loginViewModel.loginLauncher.observe(
            viewLifecycleOwner,
            { requireLoginActivity().rememberUserAndProceed(
                loginViewModel.username.trimmedOrEmpty(),
                loginViewModel.rememberMe.get()
            ) },
            requireBaseActivity()::showSpinner,
            onError = {
                requireBaseActivity().hideSpinner()
                y_2.l(this, "Error in login: $it")
                requireBaseActivity().showApiError(it) {
                    findNavController().navigate(R.id.startup_fragment)
                }
            }
        )

        // The primary and tertiary buttons both navigate up. The secondary button opens contact
        // and the quaternary button opens the privacy policy.
        binding?.footer?.run {
            primaryButton?.setOnClickListener {
                navigateUp()
            }
            secondaryButton?.setOnClickListener {
                findNavController().navigate(R.id.contact_fragment)
            }
            tertiaryButton?.setOnClickListener {
                navigateUp()
            }
            quaternaryButton?.setOnClickListener {
                findNavController().navigate(R.id.privacy_policy_fragment)
            }
        }

    }

    override fun onDestroyView() {
        // The binding is dropped before super so the fragment does not keep the destroyed view
        // tree referenced while it stays on the back stack.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

}
