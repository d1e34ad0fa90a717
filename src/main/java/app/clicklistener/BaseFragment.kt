/*
 * Provides an abstract activity base that screens build on: it binds a layout, takes its
 * navigation controller from the subclass, applies the stored locale, and blocks use on devices
 * that look rooted. Sessions stay alive because onUserInteraction stamps the last-activity time,
 * onResume validates or restores the session and starts a ten-second idle timer, and onPause stops
 * that timer. A subclass opts into timeout or resume logout through two overridable checks that
 * lead to logout. Language changes run from setLanguage through two chained view-model requests,
 * strings and then assets, into applyLanguage.
 */
package app.clicklistener

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsParams2
import app.analytics.AnalyticsTracker
import app.binding.ViewToastBinding
import bundles.BundleBuilder
import app.dialog.AlertDialog
import app.dialog.BaseFullScreenDialog
import app.login.AccountService
import app.login.ContributionStore
import app.login.InactivityTimer
import activitycompat.ActivityPermissionHelper as PermissionHelper
import app.signin.fetchEnglishStrings
import app.signin.fetchEnglishAssets
import app.signin.fetchFrenchAssets
import app.signin.fetchFrenchStrings
import app.signin.LoginViewModel
import app.signin.fetchSpanishAssets
import app.signin.fetchSpanishStrings
import app.util.UiHelpers
import app.util.isForceLogoutError
import app.util2.AuthenticationProvider
import app.util2.PreferenceStore
import app.util2.RequestIdGenerator
import app.util2.buildNavOptions
import app.util2.clearCacheDirectory
import app.util2.setLightStatusBar
import app.viewmodel.user.ContextMessageHolder
import app.viewmodel.user.ObservableListHolder
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.activity.ActivityOnboarding
import com.zenrador.fismobile.api.exception.ApiException
import com.igoe.fismobile.R
import h4.SpinnerDialog
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

abstract class BaseFragment<B : ViewDataBinding>(val layoutResId: Int) : AppCompatActivity() {

    companion object {
        const val defaultFlags = 0

        /**
         * Navigates only when navController.currentDestination is null or its id differs from
         * destinationId, so repeating a tap on the current destination does nothing. Options are
         * built from the navOptions lambda and the animation flag.
         */
        fun navigateIfNew(
            fragment: BaseFragment<*>, destinationId: Int, args: Bundle? = null,
            withAnimations: Boolean = true, navOptions: ((Any?) -> Unit)? = null
        ) {
            val entry = fragment.navController.currentDestination
            val isNew = (null == entry) || (entry.id != destinationId)
            if (isNew) {
                val options = buildNavOptions(navOptions, withAnimations)
                fragment.navController.navigate(destinationId, args, options)
            }
        }

        /** Navigates to destinationId even when it is current, with options from the navOptions lambda and the animation flag. */
        @JvmStatic
        fun navigate(
            fragment: BaseFragment<*>, destinationId: Int, args: Bundle? = null,
            navOptions: ((androidx.navigation.NavOptions.Builder) -> Unit)? = null, withAnimations: Boolean = true
        ) {
            fragment.navController.navigate(destinationId, args, buildNavOptions(navOptions, withAnimations))
        }

        fun showAttemptsDialog(
            fragment: BaseFragment<*>,
            title: String,
            description: String,
            attemptsText: String
        ) {
            val okText = UiHelpers.getLanguageStringValue("ok")
            // Filtering the literal null leaves a one-element array holding just the OK label.
            val actions = arrayOf(okText, null).filterNotNull().toTypedArray()
            val dialog = AlertDialog()
            // The listener is a no-op, so choosing the single action only closes the dialog.
            dialog.actionListener = { }
            dialog.arguments = BundleBuilder.bundleOf(
                "title" to title,
                "ATTEMPTS_TEXT" to attemptsText,
                "description" to description,
                "actions" to actions,
                "LAST_ACTION_BOLD" to true,
                "DIALOG_ORIENTATION" to AlertDialog.Orientation.HORIZONTAL
            )
            dialog.isCancelable = true
            // The cancellable argument picks DialogPresenter here; it is separate from the
            // isCancelable flag set just above.
            fragment.showDialog(dialog, cancellable = false)
        }

        /**
         * The defaults read strings from the fragment, so a caller can pass only a message. A null
         * secondaryButton is dropped, which yields a one-button dialog; the callback receives the
         * index of the pressed button.
         */
        fun showErrorDialog(
            fragment: BaseFragment<*>,
            title: String? = fragment.getString(R.string.encountered_error),
            message: String = fragment.getString(R.string.unknown_error_message),
            button0: String = fragment.getString(R.string.ok),
            secondaryButton: String? = null,
            callback: ((Int) -> Unit)? = null
        ) {
            val buttons = arrayOf(button0, secondaryButton).filterNotNull().toTypedArray()
            val dialog = AlertDialog.Factory.newInstance(
                message,
                title,
                buttons,
                actionListener = { which -> callback?.invoke(which) }
            )
            fragment.showDialog(dialog, cancellable = false)
        }

        /**
         * One-button dialog on the fragment's activity with a message and title from string
         * resources; the callback gets the button index when the dialog is closed.
         */
        fun showSuccessDialog(
            fragment: androidx.fragment.app.Fragment,
            messageRes: Int,
            titleRes: Int,
            callback: ((Int) -> Any?)?
        ) {
            showErrorDialog(
                fragment.requireActivity() as BaseFragment<*>,
                fragment.getString(titleRes),
                fragment.getString(messageRes),
                callback = callback?.let { action -> { which: Int -> action(which); Unit } }
            )
        }

        /**
         * One-button dialog on the fragment's activity; a null title shows none.
         */
        fun showMessageDialog(
            fragment: androidx.fragment.app.Fragment,
            message: String,
            title: String?,
            callback: ((Int) -> Any?)?
        ) {
            showErrorDialog(
                fragment.requireActivity() as BaseFragment<*>,
                title,
                message,
                callback = callback?.let { action -> { which: Int -> action(which); Unit } }
            )
        }
    }

    /**
     * Nullable because onDestroy clears it; it is null before onCreate sets the content view.
     */
    var binding: B? = null

    // True until the first home screen load has run; the home screen shows its shimmer only then.
    @JvmField var firstLoad: Boolean = true

    lateinit var navController: androidx.navigation.NavController

    /**
     * languageCode, languageContext and languageChanged are written together by setLanguage, then
     * read later by applyLanguage and the language observers in onCreate.
     */
    private var languageCode: String? = null
    private var languageContext: Context? = null
    private var languageChanged: Boolean? = null

    var logoutOnResume: Boolean? = false

    /**
     * Each service is resolved by its class on first access and cast, so none is looked up until
     * it is used.
     */
    val inactivityTimer: InactivityTimer by lazy {
        kotlinx.coroutines.sync.e_2.k(this).get<Any>(InactivityTimer::class, null, null) as InactivityTimer
    }
    val sessionManager: AccountService by lazy {
        kotlinx.coroutines.sync.e_2.k(this).get<Any>(AccountService::class, null, null) as AccountService
    }
    val appConfig: ContributionStore by lazy {
        kotlinx.coroutines.sync.e_2.k(this).get<Any>(ContributionStore::class, null, null) as ContributionStore
    }
    val authManager: PreferenceStore by lazy {
        kotlinx.coroutines.sync.e_2.k(this).get<Any>(PreferenceStore::class, null, null) as PreferenceStore
    }
    val securityManager: AuthenticationProvider by lazy {
        kotlinx.coroutines.sync.e_2.k(this).get<Any>(AuthenticationProvider::class, null, null) as AuthenticationProvider
    }

    /**
     * These view models come from UiHelpers.getActivityScope, so other code using the same scope gets
     * the same instances.
     */
    val errorViewModel: ObservableListHolder by lazy {
        UiHelpers.getActivityScope(this).get<Any>(ObservableListHolder::class, null, null) as ObservableListHolder
    }
    val connectivityViewModel: ContextMessageHolder by lazy {
        UiHelpers.getActivityScope(this).get<Any>(ContextMessageHolder::class, null, null) as ContextMessageHolder
    }
    val languageViewModel: LoginViewModel by lazy {
        UiHelpers.getActivityScope(this).get<Any>(LoginViewModel::class, null, null) as LoginViewModel
    }
    val permissionViewModel: AnalyticsTracker by lazy {
        UiHelpers.getActivityScope(this).get<Any>(AnalyticsTracker::class, null, null) as AnalyticsTracker
    }

    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the activity reaches STARTED; the result callback is empty.
     */
    val permissionLauncher = registerForActivityResult(PermissionsResultContract2()) { }

    /**
     * Launched with a package name, it opens that package's system settings page (the same page
     * showPermissionRationale opens); the result is ignored.
     */
    @JvmField
    val packageLauncher = registerForActivityResult(
        object : androidx.activity.result.contract.ActivityResultContract<String, Unit>() {
            override fun createIntent(context: Context, input: String): Intent =
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$input"))

            override fun parseResult(resultCode: Int, intent: Intent?) = Unit
        }
    ) { }

    protected var rootedDialog: androidx.appcompat.app.AlertDialog? = null

    /**
     * super must run first: applicationContext and resources delegate to the base context and are
     * not usable until it is attached. When the landing flag DEFAULT_LANGUAGE_FROM_LANDING is not
     * set, the stored language code is applied to the JVM default locale, the activity resources
     * and the application resources.
     */
    final override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)

        if (!RequestIdGenerator.defaultLanguageFromLandingPrefs.getBoolean("DEFAULT_LANGUAGE_FROM_LANDING", false)) {
            val context: Context = applicationContext
            val activityRes = resources
            val newLocale = Locale(RequestIdGenerator.getLanguageCode())

            Locale.setDefault(newLocale)

            val config2 = Configuration(activityRes.configuration)

            config2.setLocale(newLocale)

            activityRes.updateConfiguration(config2, activityRes.displayMetrics)

            context.resources.updateConfiguration(
                config2, context.resources.displayMetrics
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Root detection: test-keys build, a known su binary, "which su", and finally running su itself
        val build = Build.TAGS
        val paths = arrayOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su"
        )
        // A test-keys build tag or any one existing path is enough; the process checks below run
        // only when both fail.
        var isRooted = build?.contains("test-keys") == true || paths.any { File(it).exists() }
        if (!isRooted) {
            var process: Process? = null
            isRooted = try {
                // A non-null first line of output means which found an su binary; any failure
                // counts as not rooted, and the process is always destroyed.
                process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
                BufferedReader(InputStreamReader(process.inputStream)).readLine() != null
            } catch (e: Throwable) {
                false
            } finally {
                process?.destroy()
            }
        }
        if (!isRooted) {
            isRooted = try {
                // Here success of exec alone marks the device rooted; the launched process is
                // destroyed straight away.
                val suProcess = Runtime.getRuntime().exec("su")
                try {
                    suProcess?.destroy()
                } catch (e: Exception) {
                }
                true
            } catch (e: Exception) {
                false
            }
        }

        // The dialog cannot be cancelled and its only button finishes the activity. It is kept in
        // rootedDialog so onDestroy can dismiss it.
        if (isRooted) {
            val alertDialogBuilder =
                androidx.appcompat.app.AlertDialog.Builder(this)

            alertDialogBuilder.setTitle(R.string.rooted_device)
                .setMessage(R.string.rooted_device_desc)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    this.finish()
                }
                .setCancelable(false)

            rootedDialog = alertDialogBuilder.create()
            rootedDialog?.show()
        }

        applyFullscreen()

        // The binding must exist before createNavController and onSetupViews, which may rely on
        // the inflated views.
        binding = DataBindingUtil.setContentView(this, layoutResId)
        navController = createNavController()

        onSetupViews()

        val controller = navController
        errorViewModel.pending.observe(this) {
            controller.currentDestination
        }

        connectivityViewModel.messages.observe(this) {
        }

        val screenTracker = permissionViewModel.state
        // Requires navController to be set first; every destination change is forwarded to the
        // screen tracker.
        navController.addOnDestinationChangedListener(screenTracker::onDestinationChanged)

        // Tablets follow the sensor; phones are locked to portrait.
        requestedOrientation = if (resources.getBoolean(R.bool.is_tablet)) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Step two of the language flow: saves the fetched strings, then starts the assets request
        // for the same languageCode. Any code other than Spanish or French falls back to English
        // assets.
        languageViewModel.langStringsRequest.observe(this, { result: String ->
            languageViewModel.saveLanguageData(true, result)
            when (languageCode) {
                getString(R.string.language_code_es) -> {
                    languageViewModel.assetsRequest.loadInScope(androidx.biometric.y_2.g(languageViewModel)) { languageViewModel.fetchSpanishAssets() }
                }
                getString(R.string.language_code_fr) -> {
                    languageViewModel.assetsRequest.loadInScope(androidx.biometric.y_2.g(languageViewModel)) { languageViewModel.fetchFrenchAssets() }
                }
                else -> {
                    languageViewModel.assetsRequest.loadInScope(androidx.biometric.y_2.g(languageViewModel)) { languageViewModel.fetchEnglishAssets() }
                }
            }
        }, ::showSpinner, ::hideSpinner, { error: ApiException? ->
            showApiError(error, null)
        })

        // Final step: saves the assets, then applyLanguage persists or applies languageCode.
        languageViewModel.assetsRequest.observe(this, { result: String ->
            languageViewModel.saveLanguageData(false, result)
            applyLanguage()
        }, ::showSpinner, ::hideSpinner, { error: ApiException? ->
            showApiError(error, null)
        })
    }

    /**
     * Hook for subclasses, called after binding and navController are set.
     */
    open fun onSetupViews() {}

    abstract fun createNavController(): androidx.navigation.NavController

    /**
     * Tells whether destinationId is on the back stack: false instead of throwing when
     * navController.getBackStackEntry rejects the id with IllegalArgumentException.
     */
    fun tryNavigateTo(destinationId: Int): Boolean {
        return try {
            navController.getBackStackEntry(destinationId)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    /**
     * With languageChanged true, the code is stored under LANGUAGE_CODE and the saved context is
     * recreated if it is an Activity. Otherwise the locale is applied in place to that context's
     * resources, and onConfigurationChanged is called with the updated configuration.
     */
    fun applyLanguage() {
        if (languageChanged == true) {
            val activityContextVal = languageContext
            val countryCodeVal = languageCode

            val editor = RequestIdGenerator.languageCodePrefs.edit()
            editor.putString("LANGUAGE_CODE", countryCodeVal)
            editor.apply()
            editor.apply()

            (activityContextVal as? Activity)?.recreate()
        } else {
            val context = languageContext
            val locale = Locale(languageCode.toString())

            Locale.setDefault(locale)

            val res = context?.resources
            val config = res?.configuration

            config?.setLocale(locale)

            res?.updateConfiguration(config, res.displayMetrics)

            config?.let {
                onConfigurationChanged(it)
            }
        }
    }

    /**
     * Example: setLanguage(ctx, Spanish code, true, true) fetches Spanish strings, then Spanish
     * assets, and then stores the code and recreates ctx. With get false, the fetch is skipped and
     * applyLanguage runs at once with the stored fields.
     */
    fun setLanguage(
        activityContext: Context,
        countryCode: String?,
        changed: Boolean?,
        get: Boolean?
    ) {
        languageCode = countryCode
        languageContext = activityContext
        languageChanged = changed

        if (get == true) {
            when (languageCode) {
                getString(R.string.language_code_es) -> languageViewModel.langStringsRequest.loadInScope(androidx.biometric.y_2.g(languageViewModel)) { languageViewModel.fetchSpanishStrings() }
                getString(R.string.language_code_fr) -> languageViewModel.langStringsRequest.loadInScope(androidx.biometric.y_2.g(languageViewModel)) { languageViewModel.fetchFrenchStrings() }
                else -> languageViewModel.langStringsRequest.loadInScope(androidx.biometric.y_2.g(languageViewModel)) { languageViewModel.fetchEnglishStrings() }
            }
        } else {
            applyLanguage()
        }
    }

    private var spinnerDialog: SpinnerDialog? = null
    private var idleTimer: Timer? = null
    private var idleTask: IdleTimerTask? = null


    /**
     * Runs on the Timer's thread, not the main thread. It logs out only when the subclass's
     * shouldTimeOutSession returns true, and it resets lastActivityMillis first; the logout itself
     * (language, screens) runs on the main thread.
     */
    inner class IdleTimerTask : TimerTask() {
        override fun run() {
            if (shouldTimeOutSession()) {
                inactivityTimer.lastActivityMillis = 0L
                runOnUiThread { logout() }
            }
        }
    }

    /**
     * A failed session check (IllegalStateException) triggers a restore of the session and auth
     * parameters before the activity resumes. After that, the screen either logs out or restarts
     * idle tracking.
     */
    override fun onResume() {
        try {
            sessionManager.validateSession()
        } catch (_: IllegalStateException) {
            sessionManager.restoreSession()
            authManager.restoreParameters()
        }

        super.onResume()

        if (shouldLogoutOnResume())
            logout()
        else
            startIdleTimer()

    }


    override fun onPause() {
        super.onPause()

        // Stamping the pause time lets a later resume check measure how long the app was away.
        inactivityTimer.lastActivityMillis = System.currentTimeMillis()

        stopIdleTimer()
    }

    /**
     * Final, so subclasses cannot skip stopping the timer or dismissing the rooted dialog. A
     * dialog left showing while its activity is destroyed leaks its window.
     */
    final override fun onDestroy() {
        stopIdleTimer()

        binding = null

        rootedDialog?.dismiss()
        rootedDialog = null

        super.onDestroy()

    }

    /**
     * Both defaults return false, so the idle timer never logs out and resume never logs out
     * unless a subclass overrides these.
     */
    open fun shouldTimeOutSession(): Boolean = false

    open fun shouldLogoutOnResume(): Boolean = false

    /**
     * Session data is cleared only for non-impersonation users. The cache is always cleared and
     * the language reset to English in place. IS_LOGGED_OUT is written, plus
     * IS_IMPERSONATION_LOGGED_OUT for impersonation, before login starts.
     */
    fun logout() {
        if (!RequestIdGenerator.isImpersonationUser()) {
            sessionManager.session = null
            RequestIdGenerator.userInfoPref.value.a(false)
            authManager.clear()
            securityManager.clear()

            inactivityTimer.lastActivityMillis = 0L
        }

        stopIdleTimer()

        clearCacheDirectory(this)

        setLanguage(this, getString(R.string.language_code_en), false, false)

        val appSettingsPrefs = RequestIdGenerator.appSettingsPrefs
        val editor = appSettingsPrefs.edit()

        editor.putBoolean("IS_LOGGED_OUT", true)
        editor.apply()

        editor.apply()

        val loginIntent = Intent(this, ActivityLogin::class.java)

        // CLEAR_TASK with NEW_TASK removes the existing task, so Back cannot return to
        // authenticated screens.
        loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK


        if (RequestIdGenerator.isImpersonationUser()) {
            val editorImpersonation = appSettingsPrefs.edit()

            editorImpersonation.putBoolean("IS_IMPERSONATION_LOGGED_OUT", true)
            editorImpersonation.apply()

            editorImpersonation.apply()
        }


        startActivity(loginIntent)


        overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim)
    }

    // Checks for inactivity every 10 seconds
    fun startIdleTimer() {
        // Cancels any previous task and timer so repeated resumes never leave two timers running.
        idleTask?.cancel()

        idleTimer?.purge()
        idleTimer?.cancel()

        inactivityTimer.lastActivityMillis = System.currentTimeMillis()

        val task = IdleTimerTask()
        idleTask = task

        val timer = Timer()
        // First check fires 10000 ms after start, then every 10000 ms, e.g. at 10 s, 20 s, 30 s.
        timer.schedule(task, 10000L, 10000L)

        idleTimer = timer
    }

    fun stopIdleTimer() {
        idleTask?.cancel()
        idleTask = null
        idleTimer?.purge()
        idleTimer?.cancel()
        idleTimer = null
    }

    /**
     * Called for every touch, key or trackball event, so any interaction pushes the idle deadline
     * forward.
     */
    final override fun onUserInteraction() {
        inactivityTimer.lastActivityMillis = System.currentTimeMillis()
    }

    /**
     * Exceptions from showing, such as a transaction after state is saved, are caught so a failed
     * dialog never crashes the screen.
     */
    fun showDialog(dialog: BaseFullScreenDialog, cancellable: Boolean) {
        try {
            (if (cancellable) CancellableDialogPresenter else DialogPresenter)
                .show(dialog, supportFragmentManager, dialog.javaClass.simpleName)
        } catch (e: Exception) {
            androidx.biometric.y_2.l(this, "showDialog error: ")
        }
    }

    /**
     * Open so subclasses can replace the default light status bar styling.
     */
    open fun applyFullscreen() {
        window.setLightStatusBar()
    }

    /**
     * Uses the server description when present; a null exception or missing description falls back
     * to the generic unknown-error text.
     */
    fun showApiError(e: ApiException?, err: ((Int) -> Unit)? = null) {
        val errorResponse = e?.errorResponse
        val message =
            errorResponse?.description ?: getString(R.string.unknown_error_message)
        // The callback (a logout) follows only the errors that end the session.
        showErrorDialog(this, message = message, callback = err?.takeIf { e?.isForceLogoutError() == true })
    }

    fun showErrorMessage(errMessage: String) {
        showErrorDialog(this, message = errMessage)
    }

    /**
     * Cancel / OK dialog; onPositive runs only for OK (the last, bold action), dismissing does nothing.
     */
    fun showConfirmationAlert(message: String?, title: String? = null, onPositive: android.content.DialogInterface.OnClickListener) {
        val dialog = AlertDialog.Factory.newInstance(
            message,
            title,
            arrayOf(UiHelpers.getLanguageStringValue("cancel"), UiHelpers.getLanguageStringValue("ok")),
            actionListener = { which -> if (which == 1) onPositive.onClick(null, which) }
        )
        showDialog(dialog, cancellable = true)
    }

    /**
     * The companion's one-button error dialog on this activity; the callback gets the button
     * index when the dialog is closed.
     */
    fun showErrorDialog(
        title: String? = getString(R.string.encountered_error),
        message: String = getString(R.string.unknown_error_message),
        callback: ((Int) -> Unit)? = null
    ) {
        Companion.showErrorDialog(this, title, message, callback = callback)
    }

    /**
     * The companion's navigateIfNew for this activity, with the options built on a
     * NavOptions.Builder.
     */
    fun navigateIfNew(destinationId: Int, navOptions: ((androidx.navigation.NavOptions.Builder) -> Unit)? = null) {
        val entry = navController.currentDestination
        if (entry == null || entry.id != destinationId) {
            navController.navigate(destinationId, null, buildNavOptions(navOptions, true))
        }
    }

    /**
     * Request codes choose the text: 801 biometrics, 802 location, 803 camera, 804 notifications;
     * any other code keeps the default maps message. OK opens this app's system settings page,
     * because the permission can no longer be requested in-app.
     */
    fun showPermissionRationale(requestCode: Int) {
        val message: String = getString(R.string.default_maps_permission_needed)
        val permissionsOk = getString(R.string.permissions_ok)
        val permissionsDeny = getString(R.string.permissions_deny)
        var finalMessage = message
        when (requestCode) {
            801 -> {
                finalMessage = getString(R.string.biometrics_permission_needed)
            }
            802 -> {
                finalMessage = getString(R.string.location_request_rationale_text)
            }
            803 -> {
                finalMessage = getString(R.string.camera_permission_text)
            }
            804 -> {
                finalMessage = getString(R.string.notification_permission_needed)
            }
        }


        val builder =
            androidx.appcompat.app.AlertDialog.Builder(this)
        builder.apply {
            setMessage(finalMessage)
            setTitle(null)
            setNegativeButton(permissionsDeny) { dialog, _ ->
                dialog.dismiss()
            }
            setPositiveButton(permissionsOk) { dialog, _ ->
                dialog.dismiss()

                // Open the app's settings page so the permission can be granted there
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:$packageName")
                )
                startActivity(intent)
            }
            setCancelable(false)
        }
        builder.create().also { permissionRationale = it }.show()
    }

    // The rationale dialog last shown.
    private var permissionRationale: android.app.Dialog? = null

    /**
     * The camera case of showPermissionRationale, for screens that take receipt photos; while it
     * shows, it is not shown again.
     */
    fun showCameraPermissionDialog() {
        if (permissionRationale?.isShowing != true) showPermissionRationale(803)
    }

    /**
     * Guards against adding the same dialog twice while a spinner is already showing.
     */
    fun showSpinner() {
        // Reuse the existing spinner or create a new one.
        val spinnerVal = spinnerDialog ?: SpinnerDialog()

        spinnerDialog = spinnerVal

        // If the spinner is not currently added, show it.
        if (!spinnerVal.isAdded) {
            showDialog(spinnerVal, true)
        }
    }

    fun showUpdateFailure() {
        val toast = Toast.makeText(this, "Update Failure", Toast.LENGTH_LONG)
        val binding: ViewToastBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.view_toast, null, false
        )
        binding.toastText.text = "Update Failure"
        toast.view = binding.root
        toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)
        toast.show()
    }

    /**
     * Stops the spinner animation before dismissing it. The reference is always cleared, so the
     * next showSpinner builds a fresh dialog.
     */
    fun hideSpinner() {
        spinnerDialog?.apply {
            if (isAdded) {
                val spinnerView = viewBinding?.spinner
                spinnerView?.neverStopNextTime = false
                spinnerView?.loadingDrawable?.stop()
                dismiss()
            }
        }

        spinnerDialog = null
    }

    fun hideKeyboard() {
        // With nothing focused, a new unattached View stands in for the focused one.
        hideSoftwareKeyboard(currentFocus ?: View(this@BaseFragment))
    }

    fun hideSoftwareKeyboard(view: View) {
        val inputMethodManager: InputMethodManager? =
            androidx.core.content.ContextCompat.getSystemService(this, InputMethodManager::class.java)

        inputMethodManager?.hideSoftInputFromWindow(
            view.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    fun showSoftwareKeyboard(view: View) {
        val inputMethodManager: InputMethodManager? =
            androidx.core.content.ContextCompat.getSystemService(this, InputMethodManager::class.java)
        inputMethodManager?.showSoftInput(view, 1)
    }

    /**
     * True only when the chronic_disable resource array contains the fixed package-style string.
     */
    fun isChronicDisabled(): Boolean {
        val stringArray = resources.getStringArray(R.array.chronic_disable)
        return stringArray.contains("com.igoe.fismobile")
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        // A denial with no rationale to show sends the user to the settings rationale dialog and
        // returns early, so no analytics event is logged for that result.
        if (grantResults.any { it == PackageManager.PERMISSION_DENIED } && !PermissionHelper.shouldShowRationale(
                this,
                permissions.toList()
            )
        ) {
            showPermissionRationale(requestCode)
            return
        }

        when (requestCode) {
            802 -> {
                // An empty grantResults gives null, which is not PERMISSION_GRANTED, so a
                // cancelled request is logged as denied.
                val result = grantResults.getOrNull(0)
                permissionViewModel.logEvent(
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        AnalyticsEvents.ENABLE_LOCATION_PERMISSION_DENIED
                    } else {
                        AnalyticsEvents.ENABLE_LOCATION_PERMISSION_ALLOWED
                    }
                )

                // After the location answer, onboarding continues its flow and the main screen
                // refreshes accounts; other subclasses do nothing more.
                if (this is ActivityOnboarding) {
                    launchOnboardingFlow()
                } else if (this is ActivityMain) {
                    refreshAccounts()
                }
            }
            803 -> {
                // Camera results are logged as one event with a denied or allowed parameter
                // instead of two separate events.
                val result = grantResults.getOrNull(0)
                permissionViewModel.logEvent(
                    AnalyticsEvents.ENABLE_CAMERA_PERMISSION, AnalyticsParams2(
                        controlValue = if (result != PackageManager.PERMISSION_GRANTED) {
                            "denied"
                        } else {
                            "allowed"
                        }
                    )
                )
            }
            else -> super.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        }
    }
}
