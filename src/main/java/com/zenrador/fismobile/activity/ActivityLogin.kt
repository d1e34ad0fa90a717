/*
 * Runs the sign-in screen: it hosts a navigation graph in login_content_container, loads up to
 * three landing images from assets, and reacts to in-app update results and notification
 * permission results. A sign-in is expected to end in rememberUserAndProceed, which updates the
 * saved username list and may show a biometric setup dialog before calling launchMain. launchMain
 * records the login counters and the remember-me choice in shared preferences, starts ActivityMain
 * and finishes this screen. The companion's updateChecker is shared by every instance and replaced
 * on each onCreate, so onResume and onActivityResult act on the most recently created one.
 */
package com.zenrador.fismobile.activity

import activitycompat.ActivityPermissionHelper
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import androidx.biometric.BiometricManager
import app.clicklistener.BaseFragment
import app.clicklistener.ClickHandler
import app.clicklistener.DestinationChangedListener
import app.clicklistener.StringComparator
import app.binding.ActivityLoginBinding2
import com.zenrador.fismobile.SmartHsaApplication
import com.google.android.play.core.install.model.ActivityResult
import com.google.firebase.crashlytics.internal.common.a0_2
import com.igoe.fismobile.R
import compat.ThemeResources as ContextPermissionHelper
import dialog.BiometricSetupDialog
import androidx.navigation.NavController as NavigationController
import app.signin.LoginViewModel
import app.util2.InAppUpdateManager
import app.util2.RequestIdGenerator
import app.util2.RsaKeyHelper
import viewmodel.getViewModel
import java.util.Locale

class ActivityLogin :
        BaseFragment<ActivityLoginBinding2>(R.layout.activity_login) {

    companion object {
        @SuppressLint("StaticFieldLeak")
        var updateChecker: InAppUpdateManager? = null

        /**
         * Preference key under which launchMain stores the remember-me choice in appSettingsPrefs.
         */
        const val SAVE_USER = "SAVE_USER"
    }

    val topLevelFragmentIds =
        listOf(
            R.id.landing_fragment,
            R.id.sign_in_fragment,
            R.id.unable_to_register_fragment,
            R.id.two_factor_unable_proceed_fragment,
            R.id.impersonate_fragment,
            R.id.impersonate_list_fragment
        )
    override fun createNavController(): NavigationController {
        val navController = a0_2.d(this, R.id.login_content_container)
        // The listener is registered before the controller is returned, so it sees destination
        // changes from the first navigation on.
        navController.addOnDestinationChangedListener(DestinationChangedListener(this, 0))
        return navController
    }
    override fun applyFullscreen() {
        super.applyFullscreen()
        // Set after super so the transparent status bar overrides whatever colour the base setup
        // chose.
        window.statusBarColor = Color.TRANSPARENT
    }
    /**
     * When non-null, onBackPressed calls this instead of the default back handling.
     */
    var backPressedCallback:((ActivityLogin)->Unit)? = null
       val viewModel: LoginViewModel by lazy { getViewModel(this, LoginViewModel::class, null) }
    /**
     * Stays empty if the landing asset folder cannot be listed, and only this class can assign it.
     */
    var landingImages: List<Drawable> = emptyList()
        private set

    var notificationPermissionRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val backButton = binding?.backButton
        backButton?.setOnClickListener( ClickHandler(0,this) )
        // These three flags are reset to false every time the screen is created, before any
        // sign-in happens.
        RequestIdGenerator.userInfoPref.value.a(false)
        RequestIdGenerator.accessTokenPref.value.a(false)
        RequestIdGenerator.rsaKeyPref.value.a(false)

        // Lists the landing asset folder, sorts the names with StringComparator and keeps the
        // first three. With five files only three drawables are built, and with no folder listing
        // the result is an empty list.
        landingImages = assets
            ?.list("landing")
            ?.toList()
            ?.sortedWith(StringComparator<String>())
            ?.take(3)
            ?.map {
                val inputStream = assets.open("landing/$it")
                inputStream.use { stream -> Drawable.createFromStream(stream, null) }
            }.orEmpty()
        updateChecker = InAppUpdateManager(this)
        val appPrefs:SharedPreferences = RequestIdGenerator.appSettingsPrefs
        // The flag is cleared right after navigating, so the impersonation screen opens once per
        // logout rather than on every recreation.
        if(appPrefs.getBoolean("IS_IMPERSONATION_LOGGED_OUT", false)){
            navigateIfNew(this, R.id.impersonate_fragment)
            with(appPrefs.edit()) {
                putBoolean("IS_IMPERSONATION_LOGGED_OUT",false)
                apply()
                apply()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Comparing with true treats a null flag as false, so nothing in this block runs until the
        // flag is set.
        if (SmartHsaApplication.cachedDebugFlag == true) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ) {
                // notificationPermissionRequested belongs to this instance, so the request is made
                // at most once while the screen lives, even though onResume runs on every return.
                if (ContextPermissionHelper.checkSelfPermission(
                        getApplicationContext(),
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                    &&
                    !notificationPermissionRequested
                ) {
                    ActivityPermissionHelper.requestPermissions(
                        this@ActivityLogin, arrayOf(
                            Manifest.permission.POST_NOTIFICATIONS
                        ),
                        804
                    )
                    notificationPermissionRequested = true
                }
            }
            // The resume is passed to the shared update checker only while update logging is
            // enabled, and onActivityResult turns logging off when an update is cancelled or
            // fails.
            if (InAppUpdateManager.loggingEnabled) updateChecker?.onResume()
        }
    }


    fun rememberUserAndProceed(username: String, rememberMe: Boolean) {
        // Removing before adding moves an existing username to the end instead of storing it
        // twice. With [a, b], signing in as b keeps [a, b], and signing in as a gives [b, a].
        if (rememberMe) {
            val usernames = RequestIdGenerator.loadSavedUsernames()
            usernames.mIdList.remove(username)
            usernames.mIdList.add(username)
            RequestIdGenerator.saveUsernames(usernames)
        } else {
            if (RequestIdGenerator.getUsernameList().contains(username)) {
                RequestIdGenerator.removeUsername(username)
            }
        }
        // With biometrics available and a usable decrypt cipher, offer the dialog before proceeding
        val isKeyStoreAvailable = rememberMe && BiometricManager.from(this).canAuthenticate() ==
            BiometricManager.BIOMETRIC_SUCCESS &&
        try {
            RsaKeyHelper.createDecryptCipher()
            true
        } catch (e: Exception) {
            false
        }

        if ( isKeyStoreAvailable) {

             // Users who already have saved settings skip the dialog and go straight to
             // launchMain.
             if (RequestIdGenerator.getUserSettings(username, false)== null){
                 // No settings saved for this user yet
             val dialog = BiometricSetupDialog().apply{
                 // launchMain is handed to the dialog as its callback, and the return below keeps
                 // this method from also launching the main screen itself.
                 retryCallback= this@ActivityLogin::launchMain
             }
                 showDialog(dialog, true)
             return

             }
        }
        launchMain()

    }
    fun launchMain(){
        val rateUsHistoryPrefs: SharedPreferences = RequestIdGenerator.rateUsHistoryPrefs

        //migration
        if ( rateUsHistoryPrefs.getInt("APP_VERSION", 0)<25045) {
            // Reached when the stored version is below 25045, including a missing one read as 0.
            // The whole file is cleared and 25050 is stored, so later calls skip this block.
            with(rateUsHistoryPrefs.edit()){
                clear()
                commit()


                putInt("APP_VERSION", 25050)
                apply()
            }
        }
        // Counts sign-ins: a stored 4 becomes 5, and the first call after the migration above
        // writes 1.
        val launchCount:Int = rateUsHistoryPrefs.getInt("LOGIN_COUNT", 0) + 1
        with(rateUsHistoryPrefs.edit()){
                putInt("LOGIN_COUNT", launchCount)
                apply()


            apply()
        }

        // Save rememberMe state
        val rememberMe = viewModel.rememberMe.get()
        // The remember-me flag saved here comes from the view model, not from
        // rememberUserAndProceed's argument.
        val appSettingsPrefs: SharedPreferences = RequestIdGenerator.appSettingsPrefs
        with(appSettingsPrefs.edit()){
            putBoolean(SAVE_USER, rememberMe)
            apply()
            apply()
        }

        // finish after starting ActivityMain removes the sign-in screen, so pressing back from the
        // main screen does not return here.
        startActivity(Intent(this, ActivityMain::class.java))
        // A user whose onboarding the server has not marked done goes through it over the main screen;
        // an administrator's view of an employee carries no onboarding state, so it skips it.
        if (sessionManager.userInfo?.onboardingCompleted == false && !RequestIdGenerator.isImpersonationUser()) startActivity(Intent(this, ActivityOnboarding::class.java))
        overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim)
        finish()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 500 is handled, and any other code gets only the superclass
            // handling.
            500 -> {

                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // A successful update result closes this screen.
                        if (updateChecker != null) InAppUpdateManager.log("AL-Result Ok")
                        finish()
                    }
                    Activity.RESULT_CANCELED -> {
                        // Cancel and failure both turn update logging off, which also stops
                        // onResume from forwarding to updateChecker.
                        InAppUpdateManager.loggingEnabled = false
                        if (updateChecker != null) InAppUpdateManager.log("AL-Result Cancelled")
                    }
                    ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                        InAppUpdateManager.loggingEnabled = false
                        if (updateChecker != null) InAppUpdateManager.log("AL-Update Failure")
                        showUpdateFailure()
                    }
                }
            }
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int,permissions: Array<out String>,grantResults: IntArray) {
            val  permissionDenied: Boolean
            // A single denial counts, even when other permissions in the same request were
            // granted.
            permissionDenied = grantResults.any { it == PackageManager.PERMISSION_DENIED }
            if (permissionDenied) {
                // A denied permission without a rationale to show gets the rationale screen instead
                val showRational:Boolean    = ActivityPermissionHelper.shouldShowRationale(this, permissions.first())
                if (!showRational) {
                    // Returning here skips both launchMain and the superclass handling for this
                    // request.
                    showPermissionRationale(requestCode)
                    return
                }
            }
        when (requestCode) {

            // Code 801 continues to the main screen once no denial has been diverted above. Every
            // other code, including the 804 requested in onResume, goes to the superclass.
            801 -> launchMain()
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
    override fun onBackPressed() {
        val destination = navController.currentDestination
        if (destination != null) {
            val label = destination.label
            if (label != null &&
                label.isNotEmpty()
            ) {
                // Leaving the privacy or terms destination resets the default locale and the
                // resources configuration to the language_code_en string. It then calls
                // onConfigurationChanged, so the change takes effect before the back navigation
                // below.
                if (
                      label == getString(R.string.privacy_and_security_fragment) ||
                    label == getString(R.string.terms_and_conditions_fragment)
                ) {
                    val myLocale = Locale(
                        getString(R.string.language_code_en)
                    )
                    Locale.setDefault(myLocale)
                    val config: Configuration? =
                        resources.configuration
                    config?.setLocale(myLocale)
                    resources.updateConfiguration(
                        config,
                        resources.displayMetrics
                    )
                    if (config != null) {
                        onConfigurationChanged(config)
                    }
                }
            }
        }
        // invoke returns Unit, which is never null, so the default back handling runs only when no
        // callback is set.
        backPressedCallback?.invoke(this) ?: super.onBackPressed()
    }
}
