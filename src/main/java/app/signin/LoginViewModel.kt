/*
 * The sign-in activity's view model (ActivityViewModelFactory builds it): it loads the language
 * table and the language assets from the server (langStringsRequest, assetsRequest, run by
 * BaseFragment.setLanguage) and stores them where RequestIdGenerator reads them, and holds the
 * remember-me choice that ActivityLogin.launchMain saves. It also holds the sign-in form (username,
 * password, inline error), the kind of sign-in under way and how it is verified, and the login
 * requests the sign-in screens observe.
 */
package app.signin

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.login.LoginService
import app.repository.ActivityRepository
import app.util2.LoadableRequest
import app.util2.PreferenceStore
import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.challenge.QuestionAnswerPair

class LoginViewModel(
    val loginService: LoginService,
    val localizationRepository: ActivityRepository,
    val preferenceStore: PreferenceStore
) : ViewModel() {

    // The language table (JSON list of stringKey/stringValue) and the language assets (JSON).
    val langStringsRequest = LoadableRequest<String>()
    val assetsRequest = LoadableRequest<String>()

    // Starts from the choice saved at the last sign-in (ActivityLogin.launchMain's SAVE_USER).
    val rememberMe = ObservableBoolean(RequestIdGenerator.appSettingsPrefs.getBoolean("SAVE_USER", false))

    // A sign-up started earlier; the landing screen clears it before opening sign-up.
    var pendingRegistration: Any? = null

    /** How the current sign-in was started; the login result is handled according to it. */
    enum class MfaFlowType { CREDENTIALS_LOGIN, BIOMETRIC_LOGIN, PASSWORD_RECOVERY, RESET_QUESTIONS_RESET_PASSWORD }

    /** How the user proves the sign-in: security questions or a two-factor code. */
    enum class VerificationMethod { CHALLENGE, TWO_FA }

    // The sign-in form.
    @JvmField val username = ObservableField<String>()
    @JvmField val password = ObservableField<String>()
    @JvmField val errorMessage = ObservableField<CharSequence>()

    @JvmField var mfaFlowType: MfaFlowType? = null
    @JvmField var verificationMethod: VerificationMethod? = null
    @JvmField var canUseBiometric = false
    @JvmField var failedLoginCount = 0

    // The analyze-and-login result of a credentials sign-in (requestLoginInfo).
    @JvmField val loginResult = LoadableRequest<LoginService.AnalyzeCustomResponse>()

    // A sign-in that needs no analyze step (biometric or impersonation).
    @JvmField val loginRequest = LoadableRequest<Unit>()

    // The forgot-username request (ForgotUsernameFragment).
    @JvmField val launcher = LoadableRequest<Unit>(true)

    // The recovery flow's screens: the two-factor code entered, whether the new-password field
    // has text, the username signed in with last, and the sign-in that follows a password change.
    @JvmField val verificationCode = ObservableField<String>()
    @JvmField val hasInput = ObservableBoolean(false)
    @JvmField val lastUsername = ObservableField<String>()
    @JvmField val loginLauncher = LoadableRequest<Unit>()

    // The password-change form of the recovery flow (ChangePasswordCoroutine).
    @JvmField val newPasswordProvider = ObservableField<String>()
    @JvmField val challengeAnswers = mutableListOf<QuestionAnswerPair>()
    @JvmField val changePasswordLauncher = LoadableRequest<Unit>()

    fun updateVerificationMethod(method: VerificationMethod) {
        verificationMethod = method
    }

    /** Checks the session after a login step: the signed-in user is read back from preferences when this process lost it. */
    fun checkSession(context: android.content.Context?) {
        loginService.parametersProvider.restoreSession()
    }

    fun clearErrors() {
        errorMessage.set(null)
    }

    /** Analyzes the entered username and signs in with the entered password. */
    fun requestLoginInfo() {
        loginResult.loadInScope(viewModelScope) { AnalyzeCoroutine(this) }
    }

    /** Empties the form and forgets the sign-in kind, as for a new user. */
    fun reset() {
        username.set("")
        password.set("")
        errorMessage.set(null)
        mfaFlowType = null
        verificationMethod = null
    }

    /**
     * Stores the language table (strings true) under LANGUAGE_STRINGS, where
     * RequestIdGenerator.getLanguageStringsValueFromPreference reads it, or the assets (strings
     * false) under LANGUAGE_ASSETS in the same file.
     */
    fun saveLanguageData(strings: Boolean, data: String) {
        RequestIdGenerator.languageStringsPrefs.edit()
            .putString(if (strings) "LANGUAGE_STRINGS" else "LANGUAGE_ASSETS", data)
            .apply()
    }

    // The forgot-password analysis of the entered username (ForgotPasswordCoroutine).
    @JvmField val analyzeUserFlow = LoadableRequest<com.zenrador.fismobile.repository.model.user.AnalyzeResponse>()

    /** Whether the re-entered password matches the new one: 1 when it does, 0 otherwise. */
    class MatchState : androidx.databinding.ObservableInt(0) {
        fun value(): Int = get()
    }

    @JvmField val matchState = MatchState()

    companion object {
        /** Marks the app as logged out and opens the sign-in screen on a fresh task, as BaseFragment.logout ends. */
        @JvmStatic
        fun signOutAndRedirect() {
            val app = com.zenrador.fismobile.SmartHsaApplication.ApplicationHolder.getInstance()
            RequestIdGenerator.appSettingsPrefs.edit().putBoolean("IS_LOGGED_OUT", true).apply()
            // The launcher intent opens ActivityLogin (the manifest's launcher) without this class naming it.
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: return
            intent.flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
            app.startActivity(intent)
        }
    }
}
