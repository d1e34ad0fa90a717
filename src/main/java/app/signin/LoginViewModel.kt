/*
 * The sign-in activity's view model (ActivityViewModelFactory builds it): it loads the language
 * table and the language assets from the server (langStringsRequest, assetsRequest, run by
 * BaseFragment.setLanguage) and stores them where RequestIdGenerator reads them, and holds the
 * remember-me choice that ActivityLogin.launchMain saves.
 */
package app.signin

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import app.login.LoginService
import app.repository.ActivityRepository
import app.util2.LoadableRequest
import app.util2.PreferenceStore
import app.util2.RequestIdGenerator

class LoginViewModel(
    val loginService: LoginService,
    val localizationRepository: ActivityRepository,
    val preferenceStore: PreferenceStore
) : ViewModel() {

    // The language table (JSON list of stringKey/stringValue) and the language assets (JSON).
    val langStringsRequest = LoadableRequest<String>()
    val assetsRequest = LoadableRequest<String>()

    val rememberMe = ObservableBoolean(false)

    // A sign-up started earlier; the landing screen clears it before opening sign-up.
    var pendingRegistration: Any? = null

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

    // The change-password form (app.challenge.ChangePasswordFragment): the code sent for the
    // change, and whether anything was typed into the new password yet.
    @JvmField val verificationCode = androidx.databinding.ObservableField<String>()
    @JvmField val hasInput = ObservableBoolean(false)

    // The username a bootstrap sign-in starts with, and that sign-in: it follows a password change
    // or answered security questions.
    @JvmField val lastUsername = androidx.databinding.ObservableField<String>()
    @JvmField val loginLauncher = LoadableRequest<Unit>()

    // The forgot-password analysis of the entered username (ForgotPasswordCoroutine).
    @JvmField val analyzeUserFlow = LoadableRequest<com.zenrador.fismobile.repository.model.user.AnalyzeResponse>()
}
