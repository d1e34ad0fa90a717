/*
 * Runs the sign-in screen. It binds the activity-shared login view model to the layout and wires
 * the screen's buttons to listener objects. It then starts a credentials login, a biometric prompt
 * or a password recovery. Outcomes come back through four subscriptions made in onViewCreated: the
 * login result, the two-factor action, the IP address lookup and the user-info request. Each is
 * tied to viewLifecycleOwner and leads to another destination, a dialog or the shared inline error
 * message. submitLogin links the two shared view models by copying the session credentials from
 * the login repository's provider into the two-factor repository's provider before user info is
 * requested.
 */
package com.zenrador.fismobile.fragment.login

import app.signin.LoginViewModel
import ad.extractErrorMessage
import ad.isAccountFailureMessage
import android.os.Bundle
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.biometric.y_2
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.register.ui.UnableToRegisterFragment2 as UnableToProceedLoginFragment
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.api.model.isMissingRSAHeader
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestStatus
import com.zenrador.fismobile.repository.model.user.AnalyzeResponse
import com.zenrador.fismobile.repository.model.user.TwoFaAction
import com.igoe.fismobile.R
import da.showChoiceDialog
import da.showInfoDialog
import app.dialog.AlertDialog
import java.security.InvalidAlgorithmParameterException
import java.util.Locale
import java.util.concurrent.Executors
import jf.u_2
import app.config.Platform
import app.util.isAccountFailureError
import app.util.isForceLogoutError
import app.util.isLoginBlockedError
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.binding.SignInFragmentBinding
import app.login.ui.ActionSignInFragmentToSignUpGraphArgs
import app.login.ui.SignInStateHandler
import app.login.ui.SignInActionClickListener
import app.login.ui.SignInClickListener
import app.viewmodel.user.IpifyViewModel
import app.result.setMfaResultListener as setLoginResultListener
import app.login.AccountService
import app.analytics.AnalyticsEvents as AnalyticsEvent
import app.analytics.AnalyticsTracker.logEvent as trackEvent
import app.util2.BiometricDecryptCallback as BiometricLoginCallback
import app.util2.RsaKeyHelper
import app.util2.StringConstants
import app.util2.RequestIdGenerator as UserSettingsStore
import app.util2.clearCacheDirectory
import app.util2.getOrEmpty
import app.util2.navigateTo
import app.util2.navigateToChallengeQuestions
import app.util2.navigateTo as navigateWithDirections
import app.util2.requireBaseActivity
import app.util2.requireLoginActivity
import app.util2.setLightStatusBar
import app.profile.TwoFaViewModel

class SignInFragment : Fragment() {

    /**
     * sharedViewModel scopes these to the host activity, so the login, two-factor and IP state
     * outlive this fragment and are the same instances the other login screens see.
     */
    private val LoginViewModelLazy: Lazy<LoginViewModel> = sharedViewModel()


    private val AuthViewModelLazy: Lazy<TwoFaViewModel> = sharedViewModel()


    private val SessionViewModelLazy: Lazy<IpifyViewModel> = sharedViewModel()


    /**
     * Injected rather than shared; this fragment only writes its ipAddress, from the IP lookup
     * result.
     */
    private val ProfileViewModelLazy: Lazy<AccountService> = inject()

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses in the forgot-password
     * dialog assume the view still exists when they run.
     */
    private var binding: SignInFragmentBinding? = null

    /** Runs the biometric prompt callbacks; shut down when the fragment is destroyed. */
    private val biometricExecutor = Executors.newSingleThreadExecutor()

    /**
     * Each getter resolves its lazy on first access, so the view model is created no earlier than
     * its first use.
     */
    val loginViewModel: LoginViewModel
        get() = LoginViewModelLazy.value

    val authViewModel: TwoFaViewModel
        get() = AuthViewModelLazy.value

    /** Run when a sign-in from this screen has succeeded; set by whoever opened the screen. */
    var onLoginSuccess: (() -> Unit)? = null

    /** Closes the sign-in screen, going back to the screen that opened it. */
    fun dismiss() {
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp()
    }

    private val sessionViewModel: IpifyViewModel
        get() = SessionViewModelLazy.value

    private val profileViewModel: AccountService

        get() = ProfileViewModelLazy.value

    /**
     * Starts the user-info request that comes before the two-factor screens. When isExistingUser
     * is true, the credentials from the login call are copied across first. selectedIndex is
     * passed through unchanged: it is null on the login paths and R.id.change_password_fragment on
     * the recovery path.
     */
    fun submitLogin(
        isExistingUser: Boolean,
        selectedIndex: Int?
    ) {
        if (isExistingUser) {
            // A missing header or key becomes an empty string rather than null, so the two-factor
            // provider is always overwritten, even when the login provider holds nothing.
            val header = loginViewModel.loginService.authenticationProvider.authHeader ?: ""
            val rsaKey = loginViewModel.loginService.authenticationProvider.rsa ?: ""
            val provider = authViewModel.twoFaService.authProvider
            // The same header value is stored as both the access token and the auth header.
            provider.accessToken = header
            provider.authHeader = header
            provider.rsa = rsaKey
        }

        // A null username is sent as an empty string; the answer arrives through
        // authViewModel.userInfoRequest, observed in onViewCreated.
        authViewModel.requestUserInfo(
            loginViewModel.username.get() ?: "",
            selectedIndex
        )
    }

    /**
     * Asks for confirmation and starts password recovery when a username is
     * entered, otherwise shows an error; declining clears both input fields.
     */
    fun showForgotPasswordDialog() {
        // The confirmation text is filled from the username field itself, while the recovery
        // decision below checks the view model's username.
        val confirmMessage = getString(
            R.string.forgot_password_confirmation_check,
            binding?.etUsername!!.text
        )

        requireContext()
        // Button index 0 is No and 1 is Proceed, so onResult sees 1 only for Proceed; any other
        // result takes the clearing branch.
        val msgDialog = AlertDialog.Factory.newInstance(
            confirmMessage,
            getString(R.string.forgot_password),
            arrayOf(
                getString(R.string.no),
                getString(R.string.proceed)
            ),
            isCancelable = true,
            actionListener = {
                if (it == 1) {
                    // The flow type becomes password recovery as soon as Proceed is chosen, even
                    // when the empty-username check below then shows an error instead.
                    loginViewModel.mfaFlowType = LoginViewModel.MfaFlowType.PASSWORD_RECOVERY
                    requireBaseActivity().hideKeyboard()
                    loginViewModel.clearErrors()
                    if (!loginViewModel.username.get().isNullOrEmpty()) {
                        trackEvent(requireBaseActivity().permissionViewModel, AnalyticsEvent.PASSWORD_RESET)
                        // The recovery request is sent with the change-password destination; its
                        // result comes back through the twoFaActionRequest subscription.
                        authViewModel.changePassword(
                            R.id.change_password_fragment,
                            loginViewModel.username.get() ?: ""
                        )
                    } else {
                        loginViewModel.errorMessage.set(getString(R.string.forgot_password_login_required))
                    }

                } else {
                    // Declining wipes both fields, so the user starts the sign-in again from empty
                    // inputs.
                    binding?.etUsername!!.setText("")
                    binding?.etPassword!!.setText("")
                }
            }
        )
        // The dialog is handed to the activity to show; the true flag is passed as given.
        requireBaseActivity().showDialog(msgDialog, true)
    }

    /**
     * Selects the environment for the entered user and requests the login
     * info with the entered credentials.
     */
    fun startCredentialsLogin() {
        // The environment order and data are rebuilt on every credentials login from the Platform
        // code lists. The review lists are chosen only for a username equal to the review name
        // after lowercasing, so "AndroidReview" matches too; every other name gets the production
        // lists.
        if (loginViewModel.username.get().toString().lowercase(Locale.ROOT) == "androidreview") {
            StringConstants.envOrder = StringConstants.buildFromCodes(Platform.ANDROID_REVIEW_ENV_ORDER)
            StringConstants.envData = StringConstants.buildFromCodes(Platform.ANDROID_REVIEW_ENV_DATA)
        } else {
            StringConstants.envData = StringConstants.buildFromCodes(Platform.PROD_ENV_DATA)
            StringConstants.envOrder = StringConstants.buildFromCodes(Platform.PROD_ENV_ORDER)
        }

        if (loginViewModel.username.get().toString().lowercase(Locale.ROOT) == "androidreview") {
            loginViewModel.username.set("androidreview")
            loginViewModel.password.set("REVIEW_ACCOUNT_PASSWORD")
        }
        // Stale errors are cleared and the keyboard hidden before the request, so no old message
        // is left while the spinner shows.
        loginViewModel.clearErrors()

        requireBaseActivity().hideKeyboard()

        // The cache directory is emptied before each credentials login.
        requireActivity().clearCacheDirectory()
        // Set before requestLoginInfo so the flow type is already in place when loginResult is
        // delivered.
        loginViewModel.mfaFlowType = LoginViewModel.MfaFlowType.CREDENTIALS_LOGIN

        // The outcome is delivered through loginViewModel.loginResult, handled in onViewCreated.
        loginViewModel.requestLoginInfo()
    }

    /**
     * Checks whether biometrics can be used and, if so, shows the biometric
     * prompt. A failure to create the crypto object is shown in a dialog.
     */
    fun startBiometricLogin() {
        // Nothing happens when the login activity is not available.
        val activity: ActivityLogin? = requireLoginActivity()
        if (activity != null && loginViewModel != null) {
            // Biometrics count as usable only when the device reports BIOMETRIC_SUCCESS and a
            // crypto object can be created. The && short-circuits, so no key work is done when the
            // hardware or enrolment check fails.
            val canUseBiometrics: Boolean =
                BiometricManager.from(activity).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS && try {
                    RsaKeyHelper.createDecryptCipher()
                    true
                } catch (e: Exception) {
                    false
                }

            loginViewModel.clearErrors()

            // The flag is written to the view model whatever the outcome, so the layout and later
            // code see the current state.
            loginViewModel.canUseBiometric = canUseBiometrics

            if (canUseBiometrics) {
                // A fresh crypto object is created for the prompt itself. If this second creation
                // throws, even after the check above passed, the exception type chooses the dialog
                // text.
                val cryptoObject = try {
                    RsaKeyHelper.createDecryptCipher()
                } catch (e: Exception) {
                    val titleRes: Int?
                    val messageRes: Int
                    // Both invalidated-key exceptions get the biometric error title with their own
                    // messages; any other exception shows the unknown-error message with no title.
                    when (e) {
                        is KeyPermanentlyInvalidatedException -> {
                            titleRes = R.string.biometric_error
                            messageRes = R.string.biometric_error_key_permanently_invalidated
                        }
                        is InvalidAlgorithmParameterException -> {
                            titleRes = R.string.biometric_error
                            messageRes = R.string.biometric_error_key_invalidated
                        }
                        else -> {
                            messageRes = R.string.biometric_error_unknown
                            titleRes = null
                        }
                    }
                    // The dialog's only button closes it; nothing else is done on its result.
                    activity.showDialog(
                        AlertDialog.Factory.newInstance(
                            activity.getString(messageRes),
                            titleRes?.let { activity.getString(it) },
                            arrayOf(activity.getString(R.string.ok)),
                            actionListener = {}
                        ),
                        true
                    )
                    // Returns without showing any prompt.
                    return
                }

                // Prompt callbacks run on the fragment's single background thread, not the main
                // thread; the callback is given the login view model.
                val executor = biometricExecutor
                val biometricPrompt = BiometricPrompt(activity, executor, BiometricLoginCallback(loginViewModel))
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(activity.getString(R.string.biometrics_sign_in))
                    .setSubtitle(activity.getString(R.string.biometrics_confirm_fingerprint))
                    .setNegativeButtonText(activity.getString(R.string.cancel))
                    .build()
                // Authenticating with the crypto object ties a successful check to the key, not
                // only to the user's presence.
                biometricPrompt.authenticate(promptInfo, cryptoObject)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Handles a result sent back by another screen; restartMfaFlow defaults to false and
        // decides whether submitLogin copies the login credentials first.
        setLoginResultListener { _, result ->
            val restartMfaFlow = result.getBoolean("restartMfaFlow", false)
            // launchWhenStarted holds the call until the fragment is at least started, so a result
            // delivered while stopped is handled when the screen returns.
            lifecycleScope.launchWhenStarted {
                submitLogin(restartMfaFlow, null)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val loginFragmentBinding = SignInFragmentBinding.inflate(inflater, container, false)

        binding = loginFragmentBinding

        // Giving the binding the view model lets the layout's binding expressions read its fields.
        loginFragmentBinding.viewModel = loginViewModel

        return loginFragmentBinding.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the view hierarchy be collected while the fragment instance
        // lives on; binding?. calls made later do nothing.
        binding = null

        super.onDestroyView()
    }

    override fun onDestroy() {
        biometricExecutor.shutdown()

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().window.setLightStatusBar()

        binding?.run {
            // The failed-login counter restarts at zero each time the view is created.
            loginViewModel.failedLoginCount = 0

            // Same usability check as in startBiometricLogin, run here so the flag is current
            // before any automatic prompt.
            loginViewModel.canUseBiometric = BiometricManager.from(requireLoginActivity())
                .canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS && try {
                RsaKeyHelper.createDecryptCipher()
                true
            } catch (e: Exception) {
                false
            }

            // An existing username is kept. Otherwise it falls back to a value taken from the
            // saved username ids, then to an empty string, so username is never null after this
            // line.
            loginViewModel.username.set(
                loginViewModel.username.get()
                    ?: u_2.u0(UserSettingsStore.loadSavedUsernames().mIdList) ?: ""
            )

            // The saved users list is only offered when there are saved users
            if (UserSettingsStore.getUsernameList().isNotEmpty()) {
                imgUsernameHint.setOnClickListener(SignInClickListener(this@SignInFragment, 0))
            }

            // Focus goes to the username field only when no name was filled in.
            if (loginViewModel.username.get().isNullOrEmpty()) {
                etUsername.requestFocus()
            }

            // Each listener class takes this fragment and an index; the indexes 0 to 4 tell apart
            // the buttons that share a class.
            loginButton.setOnClickListener(SignInActionClickListener(this@SignInFragment, 0))

            tvForgotUsername.setOnClickListener(SignInClickListener(this@SignInFragment, 1))

            btnForgotPassword.setOnClickListener(SignInActionClickListener(this@SignInFragment, 1))

            btnForgotUID.setOnClickListener(SignInClickListener(this@SignInFragment, 2))

            // The forgot-ID bottom sheet's close, call, email and never-mind buttons are wired the
            // same way.
            forgotUidBottomSheet.icClose.setOnClickListener(SignInActionClickListener(this@SignInFragment, 2))
            forgotUidBottomSheet.btnCall.setOnClickListener(SignInClickListener(this@SignInFragment, 3))
            forgotUidBottomSheet.btnEmail.setOnClickListener(SignInActionClickListener(this@SignInFragment, 3))
            forgotUidBottomSheet.btnNeverMind.setOnClickListener(SignInClickListener(this@SignInFragment, 4))

            tvRegister.setOnClickListener(SignInActionClickListener(this@SignInFragment, 4))
        }

        // Biometric login starts by itself only when a username is known, its stored settings have
        // useBiometric set and the device check passes; otherwise the user must press a button.
        val savedUsername = loginViewModel.username.get()
        if (savedUsername != null) {
            val settings = UserSettingsStore.getUserSettings(savedUsername, false)
            if (settings != null && settings.useBiometric) {
                val canUseBiometrics = BiometricManager.from(requireLoginActivity())
                    .canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS && try {
                    RsaKeyHelper.createDecryptCipher()
                    true
                } catch (e: Exception) {
                    false
                }

                if (canUseBiometrics) {
                    // The flow type is set before the prompt so the login result is handled as a
                    // biometric login.
                    loginViewModel.mfaFlowType = LoginViewModel.MfaFlowType.BIOMETRIC_LOGIN

                    startBiometricLogin()
                }
            }
        }

        // onLoading clears the inline error and shows the spinner; the success handler hides it
        // only for a non-null result, and the error handler hides it first.
        loginViewModel.loginResult.observe(
            viewLifecycleOwner,
            onChanged = { result ->
                if (result != null) {
                    val response = result.analyzeResponse
                    // Successful results are dispatched by status. Any status not listed throws
                    // IllegalArgumentException, so a new status value needs a branch here.
                    if (result.isSuccess) {
                        when (response.analyzeRequestStatus) {
                            // Starts the same recovery request as the forgot-password Proceed
                            // path, but leaves mfaFlowType as it was.
                            AnalyzeRequestStatus.SHOW_RESET_PASSWORD -> {
                                requireBaseActivity().hideKeyboard()
                                trackEvent(requireBaseActivity().permissionViewModel, AnalyticsEvent.PASSWORD_RESET)
                                authViewModel.changePassword(
                                    R.id.change_password_fragment,
                                    loginViewModel.username.get() ?: ""
                                )
                            }

                            // The unable-to-proceed screen gets the unsuccessful-login title and a
                            // force-logout back action.
                            AnalyzeRequestStatus.USER_LOCKED -> {
                                navigateTo(
                                    R.id.unable_proceed_login_fragment,
                                    bundleOf(
                                        "TITLE_MESSAGE" to getString(R.string.login_unsuccessful),
                                        "BACK_BUTTON_ACTION" to UnableToProceedLoginFragment.BackButtonAction.FORCE_LOGOUT
                                    )
                                )
                            }

                            AnalyzeRequestStatus.REDIRECT_COLLECT,
                            AnalyzeRequestStatus.RSA_USER_REG_UNFINISHED -> {
                                // The IMPERSONATION_USER flag is reset to false before the user is
                                // asked to complete sign-up; CompleteSignUpDialogListener gets the
                                // Cancel or OK answer.
                                UserSettingsStore.appSettingsPrefs.edit {
                                    putBoolean("IMPERSONATION_USER", false)
                                    apply()
                                }
                                showChoiceDialog(
                                    R.string.login_complete_sign_up_dialog_message,
                                    R.string.login_complete_sign_up_dialog_title,
                                    intArrayOf(R.string.cancel, R.string.ok),
                                    false,
                                    onResult = SignInStateHandler(this)
                                )
                            }

                            // The spinner is hidden before navigating. The username, password and
                            // status go along as the action's arguments.
                            AnalyzeRequestStatus.RESET_QUESTIONS_RESET_PASSWORD -> {
                                requireBaseActivity().hideSpinner()
                                loginViewModel.mfaFlowType =
                                    LoginViewModel.MfaFlowType.RESET_QUESTIONS_RESET_PASSWORD
                                navigateWithDirections(
                                    ActionSignInFragmentToSignUpGraphArgs(
                                        loginViewModel.username.get(),
                                        loginViewModel.password.get(),
                                        AnalyzeRequestStatus.RESET_QUESTIONS_RESET_PASSWORD
                                    )
                                )
                            }

                            AnalyzeRequestStatus.SHOW_PASSWORD,
                            AnalyzeRequestStatus.SHOW_FAKE_PASSWORD -> {
                                // With two-factor required, submitLogin(true, null) copies the
                                // session credentials and requests user info. The shared SMS flag
                                // is then set, and the OTP code is cleared only for SMS.
                                if (response.twoFaRequired) {
                                    submitLogin(true, null)
                                    if (response.isMfaOtpSmsNeeded) {
                                        authViewModel.twoFaObservable.smsVisible.set(true)
                                        authViewModel.twoFaObservable.emailCode.set("")
                                    } else {
                                        authViewModel.twoFaObservable.smsVisible.set(false)
                                    }
                                } else if (response.userTypeCde == AnalyzeResponse.ADMINISTRATOR) {
                                    // An administrator goes on to choose the employee to act as.
                                    navigateTo(R.id.impersonate_fragment)
                                } else {
                                    // Without two-factor, the activity finishes the login with the
                                    // username, empty when null, and the remember-username choice.
                                    requireLoginActivity().rememberUserAndProceed(
                                        loginViewModel.username.getOrEmpty(),
                                        loginViewModel.rememberMe.get()
                                    )
                                }
                            }

                            // Challenge questions take over directly; no flow type is set here.
                            AnalyzeRequestStatus.SHOW_CHAL_QUESTIONS -> navigateToChallengeQuestions()

                            else -> throw IllegalArgumentException(
                                "Unexpected argument: ${response.analyzeRequestStatus}"
                            )
                        }
                    } else {
                        // Failed results are dispatched by the status ordinal
                        when (response.analyzeRequestStatus?.ordinal) {
                            // Ordinal 0 leads to the unable-to-proceed screen with the
                            // unsuccessful-login title and the force-logout back action.
                            0 -> {
                                navigateTo(
                                    R.id.unable_proceed_login_fragment,
                                    bundleOf(
                                        "TITLE_MESSAGE" to getString(R.string.login_unsuccessful),
                                        "BACK_BUTTON_ACTION" to UnableToProceedLoginFragment.BackButtonAction.FORCE_LOGOUT
                                    )
                                )
                            }

                            // Ordinals 4 and 5 reach their inner else in this branch, which shows
                            // the message inline or, for account-problem texts, a dialog.
                            4, 5 -> {
                                if (result.isSuccess) {
                                    if (response.twoFaRequired) {
                                        submitLogin(true, null)
                                    } else {
                                        requireLoginActivity().rememberUserAndProceed(
                                            loginViewModel.username.getOrEmpty(),
                                            loginViewModel.rememberMe.get()
                                        )
                                    }
                                } else {
                                    // A message containing the reactivate, invalid-user-ID or
                                    // temporary-account text, or one that isAccountFailureMessage
                                    // accepts, goes to the dialog; any other message is shown
                                    // inline.
                                    val message = result.customError
                                    val isReactivateMessage = message?.contains(
                                        getString(R.string.reactivate_account_custom_error_message)
                                    ) == true
                                    if (message == null) {
                                        loginViewModel.errorMessage.set(getString(R.string.server_incorrect_response))
                                    } else if (!isReactivateMessage &&
                                        !message.contains(getString(R.string.logon_invalid_user_id_desc)) &&
                                        !message.contains(getString(R.string.temp_account_custom_error_message)) &&
                                        !isAccountFailureMessage(message)
                                    ) {
                                        // The message is parsed as HTML. The raw text is used only
                                        // when parsing gives blank text, and only then is "Invalid
                                        // User ID" replaced by the localized description. For
                                        // example, a plain "Invalid User ID" parses to non-blank
                                        // text and is shown as parsed, without the replacement.
                                        val spanned = HtmlCompat.fromHtml(
                                            message,
                                            HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                                        ).takeUnless { it.isNullOrBlank() }
                                        if (spanned == null) {
                                            loginViewModel.errorMessage.set(
                                                if (message.contains("Invalid User ID")) {
                                                    getString(R.string.logon_invalid_user_id_desc)
                                                } else {
                                                    message
                                                }
                                            )
                                        } else {
                                            loginViewModel.errorMessage.set(spanned)
                                        }
                                    } else {
                                        // The dialog's answer goes to PasswordLoginFailedListener;
                                        // the other-ordinal path below uses
                                        // AnalyzeLoginFailedListener instead.
                                        showInfoDialog(
                                            R.string.account_failed_login_message,
                                            R.string.login_unsuccessful,
                                            onResult = SignInReloadAction(this)
                                        )
                                    }
                                }
                            }

                            else -> {
                                // Same dialog test as above, but the inline text comes from
                                // extractErrorMessage, with no HTML parsing, and falls back to the
                                // incorrect-server-response text when that returns null.
                                val message = result.customError
                                val isReactivateMessage = message?.contains(
                                    getString(R.string.reactivate_account_custom_error_message)
                                ) == true
                                if (message == null || !isReactivateMessage &&
                                    !message.contains(getString(R.string.logon_invalid_user_id_desc)) &&
                                    !message.contains(getString(R.string.temp_account_custom_error_message)) &&
                                    !isAccountFailureMessage(message)
                                ) {
                                    loginViewModel.errorMessage.set(
                                        message?.let { extractErrorMessage(it) }
                                            ?: getString(R.string.server_incorrect_response)
                                    )
                                } else {
                                    showInfoDialog(
                                        R.string.account_failed_login_message,
                                        R.string.login_unsuccessful,
                                        onResult = SignInRestartAction(this)
                                    )
                                }
                            }
                        }
                    }
                    // Runs after every status branch, including after navigation or a dialog has
                    // been started.
                    requireBaseActivity().hideSpinner()
                }
            },
            onLoadingStarted = {
                loginViewModel.errorMessage.set("")
                requireBaseActivity().showSpinner()
            },
            onError = { e ->
                requireBaseActivity().hideSpinner()
                if (e != null) {
                    // The invalid-user-ID test allows a null description. The next test converts
                    // it with toString, so a null description is checked as the text "null".
                    val description = e.errorResponse.description
                    val isInvalidUserId = description != null &&
                        description.contains(getString(R.string.logon_invalid_user_id_desc))
                    if (!isInvalidUserId &&
                        !isAccountFailureMessage(e.errorResponse.description.toString()) &&
                        !e.isAccountFailureError()
                    ) {
                        // A null description or a null extracted message shows the generic
                        // server-response text; otherwise the same HTML handling as the
                        // failed-result path is applied.
                        val message = e.errorResponse?.description?.let { extractErrorMessage(it) }
                        if (message == null) {
                            loginViewModel.errorMessage.set(getString(R.string.server_incorrect_response))
                        } else {
                            val spanned = HtmlCompat.fromHtml(
                                message,
                                HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                            ).takeUnless { it.isNullOrBlank() }
                            if (spanned == null) {
                                loginViewModel.errorMessage.set(
                                    if (message.contains("Invalid User ID")) {
                                        getString(R.string.logon_invalid_user_id_desc)
                                    } else {
                                        message
                                    }
                                )
                            } else {
                                loginViewModel.errorMessage.set(spanned)
                            }
                        }
                    } else {
                        // Account-problem errors get the failed-login dialog, answered by
                        // LoginErrorDialogListener.
                        showInfoDialog(
                            R.string.account_failed_login_message,
                            R.string.login_unsuccessful,
                            onResult = SignInReturnAction(this)
                        )
                    }
                }
                y_2.l(this, "Error in login: $e")
            }
        )

        // Every two-factor action first sets the flow type to password recovery, whatever the
        // action is.
        authViewModel.actionEvent.observe(
            viewLifecycleOwner,
            { action ->
                loginViewModel.mfaFlowType = LoginViewModel.MfaFlowType.PASSWORD_RECOVERY
                when (action) {
                    // BLOCK leads to the unable-to-proceed screen with the unsuccessful-login
                    // title and force-logout back action.
                    TwoFaAction.BLOCK -> {
                        navigateTo(
                            R.id.unable_proceed_login_fragment,
                            bundleOf(
                                "TITLE_MESSAGE" to getString(R.string.login_unsuccessful),
                                "BACK_BUTTON_ACTION" to UnableToProceedLoginFragment.BackButtonAction.FORCE_LOGOUT
                            )
                        )
                    }

                    TwoFaAction.NONE -> {
                        // NONE marks challenge verification before opening the challenge screen.
                        loginViewModel.updateVerificationMethod(LoginViewModel.VerificationMethod.CHALLENGE)
                        navigateTo(R.id.challenge_fragment)
                    }

                    TwoFaAction.RESTRICT -> navigateTo(R.id.contact_us_login_fragment)

                    else -> {
                        // Unless the recovery state reports mfaRequired as true, including when
                        // the state is null, two-factor verification is chosen and user info is
                        // requested with the change-password destination. When it is true, the
                        // user goes to two-factor only with a registered contact, and otherwise to
                        // the unable-to-proceed screen with the registration message.
                        val recoveryState = authViewModel.recoveryMfaRequired
                        if (recoveryState != true) {
                            loginViewModel.updateVerificationMethod(LoginViewModel.VerificationMethod.TWO_FA)
                            submitLogin(false, R.id.change_password_fragment)
                        } else if (authViewModel.twoFaObservable.canRequestCode()) {
                            navigateTo(R.id.two_fa_login_graph)
                        } else {
                            navigateTo(
                                R.id.unable_proceed_login_fragment,
                                bundleOf(
                                    "MESSAGE_KEY" to getString(R.string.mfa_error_for_registration_and_non_registration_code),
                                    "TITLE_KEY" to true,
                                    "BACK_BUTTON_ACTION" to UnableToProceedLoginFragment.BackButtonAction.FORCE_LOGOUT
                                )
                            )
                        }
                    }
                }
            },
            {
                // Loading clears the inline error and shows the spinner; completion hides it
                // through the activity's hideSpinner.
                loginViewModel.errorMessage.set("")
                requireBaseActivity().showSpinner()
            },
            requireBaseActivity()::hideSpinner,
            { e ->
                y_2.l(this, "Error while updating user profile: $e")
                // The entered credentials are cleared only when both the username and the password
                // are non-empty.
                if (loginViewModel.username.get()?.isNotEmpty()!!) {
                    if (loginViewModel.password.get()?.isNotEmpty()!!) {
                        loginViewModel.username.set("")
                        loginViewModel.password.set("")
                    }
                }
                // The first matching error kind chooses the bundle for the unable-to-proceed
                // screen. Force-logout errors carry no title, and a missing RSA header shows the
                // user-ID-not-found message with TITLE_KEY false. Code 1204 counts with the
                // account failures only when its description contains "Exceed number", ignoring
                // case. For example, 1204 with "exceed number of tries" matches, while 1204 with
                // any other description gives null.
                val bundle: Bundle? = if (e != null && e.isForceLogoutError()) {
                    bundleOf(
                        "BACK_BUTTON_ACTION" to UnableToProceedLoginFragment.BackButtonAction.FORCE_LOGOUT
                    )
                } else if (e != null && e.isLoginBlockedError()) {
                    bundleOf(
                        "TITLE_MESSAGE" to getString(R.string.login_unsuccessful),
                        "BACK_BUTTON_ACTION" to UnableToProceedLoginFragment.BackButtonAction.FORCE_LOGOUT
                    )
                } else if (e != null && e.isMissingRSAHeader()) {
                    bundleOf(
                        "MESSAGE_KEY" to getString(R.string.user_id_not_found_error),
                        "TITLE_KEY" to false,
                        "BACK_BUTTON_ACTION" to UnableToProceedLoginFragment.BackButtonAction.FORCE_LOGOUT
                    )
                } else if ((e != null && e.isAccountFailureError()) ||
                    (e != null && e.errorResponse.code == 1204 &&
                        e.errorResponse.description?.contains("Exceed number", true) == true)
                ) {
                    bundleOf(
                        "TITLE_MESSAGE" to getString(R.string.login_unsuccessful),
                        "BACK_BUTTON_ACTION" to UnableToProceedLoginFragment.BackButtonAction.FORCE_LOGOUT
                    )
                } else {
                    null
                }

                // With no matching error kind the activity shows the general API error, and the
                // user stays on this screen.
                if (bundle == null) {
                    requireBaseActivity().showApiError(e, null)
                } else {
                    navigateTo(R.id.unable_proceed_login_fragment, bundle)
                }
            }
        )

        // The IP lookup starts each time the view is created; its result is stored on
        // profileViewModel, as an empty string when null.
        sessionViewModel.loadIpify()

        sessionViewModel.ipAddress.observe(
            viewLifecycleOwner,
            { ipAddress ->
                profileViewModel.ipAddress = ipAddress ?: ""
            },
            {
                requireBaseActivity().showSpinner()
            },
            requireBaseActivity()::hideSpinner,
            { e ->
                requireBaseActivity().showApiError(e, null)
            }
        )

        // Handles the result of submitLogin. The mfa details are stored first. A registration
        // status of 3 sets the account-unlock flag and starts the ACCOUNT_UNLOCK recovery flow
        // with the change-password destination. Any other status, including a null userInfo,
        // clears the flag and goes to two-factor only when a contact is registered.
        authViewModel.userInfoEvent.observe(
            viewLifecycleOwner,
            { userInfo ->
                loginViewModel.updateVerificationMethod(LoginViewModel.VerificationMethod.CHALLENGE)
                authViewModel.mfaDetails = userInfo?.userInfo
                if (userInfo?.userInfo?.status == 3) {
                    authViewModel.accountUnlockFlow = true
                    trackEvent(requireBaseActivity().permissionViewModel, AnalyticsEvent.PASSWORD_RESET)
                    authViewModel.requestRecoveryFlow(
                        "ACCOUNT_UNLOCK",
                        loginViewModel.username.get() ?: "",
                        R.id.change_password_fragment
                    )
                } else {
                    authViewModel.accountUnlockFlow = false
                    if (authViewModel.twoFaObservable.canRequestCode()) {
                        navigateTo(R.id.two_fa_login_graph)
                    } else {
                        navigateTo(
                            R.id.unable_proceed_login_fragment,
                            bundleOf(
                                "MESSAGE_KEY" to getString(R.string.mfa_error_for_registration_and_non_registration_code),
                                "TITLE_KEY" to true,
                                "BACK_BUTTON_ACTION" to UnableToProceedLoginFragment.BackButtonAction.FORCE_LOGOUT
                            )
                        )
                    }
                }
            },
            {
                requireBaseActivity().showSpinner()
            },
            requireBaseActivity()::hideSpinner,
            { e ->
                requireBaseActivity().showApiError(e, null)
            }
        )

        // The banner is hidden every time the view is created.
        binding?.layoutBanner?.visibility = View.GONE
    }
}
