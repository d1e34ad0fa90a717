/*
 * Hosts the signed-in main screen: a navigation host, a side drawer, a header bar, a bottom bar
 * and a draggable floating button, whose visibility follows the user's accounts and the current
 * navigation destination. onCreate wires the header clicks, sets up the blur view and subscribes
 * to several view models. The accounts result fills the store and language fields that the later
 * drawer, menu and header updates read. Destination changes (registered in onSetupViews) and
 * onResume both run updateUiForDestination to redraw the header for the current screen. Shop links
 * are either fixed per application id or fetched per tpaId, then confirmed through a two-choice
 * dialog before opening. Session checks compare the inactivity timer against fixed limits to
 * decide on timeout or logout.
 */
package com.zenrador.fismobile.activity

import app.util.UiHelpers
import app.viewmodel.account.AccountViewModel
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.biometric.y_2
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.net.toUri
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.clicklistener.BaseFragment
import app.clicklistener.MainClickListener
import app.clicklistener.MainDrawerListener
import app.clicklistener.MainNavClickListener
import app.clicklistener.NavDestinationListener
import app.clicklistener.TouchHandler
import callbacks.KeyboardListener
import app.callbacks.NotificationCountObserver
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.api.model.ApiShowILA
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.repayment.BalanceAlert
import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.AutoResolveHelper
import com.igoe.fismobile.BuildConfig
import com.igoe.fismobile.R
import binding.MainBinding as ActivityMainBinding
import app.dialog.AlertDialog
import eightbitlab.com.blurview.RenderScriptBlur
import if_.x_2
import app.ila.FindStoreViewModel
import app.util.UiHelpers.getLanguageStringValue
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import app.notifications.NotificationCenterViewModel
import norvelio.NorveLioViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile.ProfileViewModel
import app.viewmodel.user.EmployeeViewModel
import app.viewmodel.user.ParticipantViewModel
import app.util2.AppUpdateInfoListener
import app.util2.InAppUpdateManager
import app.util2.LinkUtils
import app.util2.RequestIdGenerator
import app.util2.observeRequest
import app.util2.replaceText
import navigation.navigateIfNew
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * The public fields below are shared with the listener and handler objects created in onCreate,
 * which receive this activity as an argument.
 */
class ActivityMain :
        BaseFragment<ActivityMainBinding>(R.layout.activity_main) {


    /**
     * Supplies the notifications list and opportunitySummary. Its polling is restarted in onResume
     * and stopped in onPause.
     */
    private val sessionViewModel: NotificationCenterViewModel by viewModel()

    /**
     * Its accounts result drives almost every menu item, and it loads the FSA and HSA store links
     * whose results are observed in onCreate.
     */
    val shopViewModel: AccountViewModel by viewModel()

    /**
     * Used only by refreshAccounts, which passes it the location permission flag.
     */
    private val syncViewModel: ParticipantViewModel by viewModel()

    /**
     * Its homeRedraw is notified when the drawer picks home while home is already showing.
     */
    private val homeViewModel: EmployeeViewModel by viewModel()

    /**
     * Its balanceAlert result shows or hides the online repayment drawer item.
     */
    private val balanceViewModel: NorveLioViewModel by viewModel()
    /**
     * Its showIla result shows or hides the products and find-store drawer items.
     */
    private val ilaViewModel: FindStoreViewModel by viewModel()
    /**
     * Its profileRequest result carries the user's language preference, which is applied to the
     * header image and the app language.
     */
    val walletViewModel: ProfileViewModel by viewModel()

    /**
     * Set by openShopLink and openHsaStoreLink, then read in the store-link success callbacks to
     * replace the accounts marker in the returned URL. As a lateinit, reading it before either
     * method has run throws.
     */
    lateinit var utmMediumValues: String

    /**
     * These drag and touch coordinates are public so that other objects given this activity can
     * read and write them (TouchHandler drags the floating button with them); nothing in this
     * class updates them.
     */
    @JvmField var initialX = 0f

    @JvmField var initialY = 0f

    @JvmField var dragOffsetX = 0f

    @JvmField var dragOffsetY = 0f

    @JvmField var isDragging = false

    @JvmField var touchStartX = 0f

    @JvmField var touchStartY = 0f

    // The distance a touch moves before it counts as a drag.
    val touchSlop: Int by lazy { android.view.ViewConfiguration.get(this).scaledTouchSlop }

    var pendingRequestCode = 0

    /**
     * True only while updateUiForDestination's chat branch is active; any other non-home
     * destination resets it to false.
     */
    var chatFragmentShown = false

    /**
     * Mirrors !isVisible from setBottomMenuVisible. When home is shown, updateUiForDestination
     * makes bottom_menu visible again if this is true.
     */
    var bottomMenuHidden = false

    /**
     * True when the user is not logged in or is not an FSA user. onCreate resets it to false.
     */
    var bottomBarHidden = false

    /**
     * The four store flags are computed in the accounts success callback. fsaStoreOnly is true
     * only when the FSA store is enabled and wealthcare is not. For example, with an FSA account,
     * the FSA store flag and wealthcare all true, fsaStoreEnabled is true but fsaStoreOnly is
     * false.
     */
    var hsaStoreEnabled = false

    var fsaStoreEnabled = false

    var wealthcareEnabled = false

    var fsaStoreOnly = false

    // Gets the NavController from the NavHostFragment
    override fun createNavController(): NavController {
        // The hard cast throws if the container holds no fragment or a fragment that is not a
        // NavHostFragment.
        val navHost = supportFragmentManager.findFragmentById(R.id.content_container)
                as NavHostFragment
        return navHost.navController
    }

    val retryLimit = 10

    /**
     * Set from the user info when accounts load. It controls the language icon in the header and
     * in the side menu.
     */
    var languageSelectable = false

    /**
     * Comes from the user info's supported language preference and is passed on to decide
     * languageSelectable.
     */
    var supportedLanguages: List<String>? = null

    var changeLanguageAllowed = false

    /**
     * Returns true when there is no session. Otherwise it returns true only when a last activity
     * time has been recorded (non-zero) and lies more than 900,000 ms (15 minutes) away in either
     * direction. For example, 16 minutes idle gives 960,000 > 900,000, so the session times out. A
     * zero time never times out.
     */
    override fun shouldTimeOutSession(): Boolean {
        var timeoutFlag = false
        if (sessionManager.session != null) {
            val value = inactivityTimer.lastActivityMillis
            // Zero means no activity has been recorded yet, so no timeout is computed.
            if (value != 0L) {
                timeoutFlag = abs(System.currentTimeMillis() - value) > 900_000L
            }
        }
        return if (sessionManager.session == null) {
            true
        } else {
            timeoutFlag
        }
    }

    /**
     * Checked in order: a stored app identifier that differs from the current application object's
     * hash; more than 60,000 ms (one minute) since the last activity; and no session. The first
     * match returns true.
     */
    override fun shouldLogoutOnResume(): Boolean {
        // DEFAULT_FLAG (0) is the fallback when nothing is stored, and the != 0 test skips the
        // comparison in that case.
        val appRestartIdentifierHashCode =
                RequestIdGenerator.appSettingsPrefs.getInt("LAST_APP_OPENED", DEFAULT_FLAG)
        if (appRestartIdentifierHashCode != 0 &&
                appRestartIdentifierHashCode != SmartHsaApplication.get().hashCode()
        ) {
            return true
        }
        val lastActivityTime = inactivityTimer.lastActivityMillis
        if (lastActivityTime != 0L &&
                abs(System.currentTimeMillis() - lastActivityTime) > 60_000L
        ) {
            return true
        }
        return sessionManager.session == null
    }

    /**
     * Prepares the location client before reading isEnabled, then saves location tracking with
     * that permission flag.
     */
    fun refreshAccounts() {
        appConfig.prepare()
        syncViewModel.updateLocationTracking(appConfig.isEnabled())
    }

    /** Told by DialogClickListener after the dialog is dismissed; confirming ends the session. */
    fun onDialogConfirmed() {
        logout()
    }

    fun closeDrawerIfOpen() {
        // A missing binding counts as a closed drawer.
        val isOpen = binding?.drawerLayout?.isDrawerOpen(GravityCompat.START) ?: false
        if (isOpen) {
            binding?.drawerLayout?.closeDrawers()
        }
    }

    /**
     * When visible, the FSA item follows fsaStoreOnly rather than fsaStoreEnabled, so it is hidden
     * whenever wealthcare is enabled. When not visible, all three store items are hidden.
     */
    fun setStoreMenuVisibility(visible: Boolean) {
        binding?.sideMenu?.run {
            if (visible) {
                setItemVisible(R.id.hsa_store, hsaStoreEnabled)
                setItemVisible(R.id.fsa_store, fsaStoreOnly)
                setItemVisible(R.id.wealthcare_store, wealthcareEnabled)
            } else {
                setItemVisible(R.id.hsa_store, visible)
                setItemVisible(R.id.fsa_store, visible)
                setItemVisible(R.id.wealthcare_store, visible)
            }
        }
    }

    /* DRAWER NAVIGATION */

    fun navigateHomeAfterDrawerClose(destinationId: Int) {
        val currentDestination = navController.currentDestination
        // Home picked while already on home also triggers a redraw notification.
        if (destinationId == R.id.home_fragment &&
                currentDestination?.id == R.id.home_fragment
        ) {
            homeViewModel.homeRedraw.notifyChange()
        }

        binding?.drawerLayout?.addDrawerListener(
                object : DrawerLayout.SimpleDrawerListener() {
                    override fun onDrawerClosed(drawerView: View) {
                        navigateIfNew(
                                this@ActivityMain,
                                destinationId,
                                navOptions = { builder ->
                                    (builder as NavOptions.Builder).setPopUpTo(
                                            R.id.home_fragment,
                                            destinationId == R.id.home_fragment
                                    )
                                }
                        )
                        binding?.drawerLayout?.removeDrawerListener(this)
                    }
                }
        )
        // Starts the close that fires the listener. If the drawer were already closed, this opens
        // it, and the navigation waits for a later close.
        toggleDrawer()
    }

    /* NAVIGATION UTILS */

    fun updateFooterVisibility(isLoggedIn: Boolean, isFsaUser: Boolean) {
        // The footer is visible only when logged in and not on home. The bottom bar depends on
        // isFsaUser alone, even when logged out.
        bottomBarHidden = !isLoggedIn || !isFsaUser
        binding?.navHeader?.footerView?.visibility =
                if (isLoggedIn &&
                                navController.currentDestination?.id != R.id.home_fragment
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        binding?.bottomBar?.visibility = if (isFsaUser) View.VISIBLE else View.GONE
    }

    // Shows either the top bar or the bottom menu.
    fun setBottomMenuVisible(isVisible: Boolean) {
        // Records the hidden state so that updateUiForDestination can restore bottom_menu on home.
        bottomMenuHidden = !isVisible
        binding?.let { binding ->
            binding.topBar.visibility = if (isVisible) View.VISIBLE else View.GONE
            binding.bottomBar.visibility = if (isVisible) View.GONE else View.VISIBLE
        }
    }

    /**
     * While a blocking screen shows, the drawer stays closed and the bottom menu takes no taps;
     * isCancelable tells whether that screen may be left with the back key.
     */
    fun setNavigationEnabled(enabled: Boolean, isCancelable: Boolean) {
        setDrawerLocked(!enabled)
        binding?.bottomBar?.isEnabled = enabled
        navigationCancelable = isCancelable
    }

    var navigationCancelable = true

    fun isCurrentDestination(destinationId: Int): Boolean =
        navController.currentDestination?.id == destinationId

    fun setDrawerLocked(isLocked: Boolean) {
        // Locked mode keeps the drawer closed and blocks the swipe that would open it.
        binding?.drawerLayout?.setDrawerLockMode(
                if (isLocked) DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                else DrawerLayout.LOCK_MODE_UNLOCKED
        )
    }

    /**
     * Picks one full set of header, bottom menu and language icon visibilities for the
     * destination, and locks or unlocks the drawer to match. Home gets the header as the layout
     * starts it.
     */
    fun updateUiForDestination(entry: NavDestination) {

        val destinationId = entry.id
        // Any destination other than home takes the full header update.
        val isChildOfHome = destinationId != R.id.home_fragment

        if (isChildOfHome) {
            chatFragmentShown = false
            val languageVisibility: Int
            val homeVisibility: Int
            val logoutVisibility: Int
            val alertVisibility: Int
            val menuVisibility: Int
            val backVisibility: Int
            val profileVisibility: Int
            val bottomMenuVisibility: Int
            // The branches are tested in order and the first match wins. The profile screen is
            // matched by id first; the remaining cases depend on what tryNavigateTo returns for
            // each id.
            when {
                // The profile screen shows home and logout instead of back, and it also hides the
                // bottom menu.
                destinationId == R.id.profile2_fragment -> {
                    // layout state for profile
                    languageVisibility = if (languageSelectable) View.VISIBLE else View.GONE
                    setDrawerLocked(true)
                    homeVisibility = View.VISIBLE
                    logoutVisibility = View.VISIBLE
                    alertVisibility = View.GONE
                    menuVisibility = View.GONE
                    backVisibility = View.GONE
                    profileVisibility = View.GONE
                    bottomMenuVisibility = View.GONE
                }
                // Shows back and profile with no menu, and hides the bottom menu.
                tryNavigateTo(R.id.profile2_fragment) -> {
                    languageVisibility = if (languageSelectable) View.VISIBLE else View.GONE
                    setDrawerLocked(true)
                    backVisibility = View.VISIBLE
                    profileVisibility = View.VISIBLE
                    alertVisibility = View.GONE
                    homeVisibility = View.GONE
                    menuVisibility = View.GONE
                    logoutVisibility = View.GONE
                    bottomMenuVisibility = View.GONE
                }
                // Keeps the bottom menu and the alert icon, shows back, and hides the language
                // icon.
                tryNavigateTo(R.id.transfer_to_investment_fragment) -> {
                    setDrawerLocked(true)
                    alertVisibility = View.VISIBLE
                    backVisibility = View.VISIBLE
                    profileVisibility = View.VISIBLE
                    bottomMenuVisibility = View.VISIBLE
                    languageVisibility = View.GONE
                    homeVisibility = View.GONE
                    menuVisibility = View.GONE
                    logoutVisibility = View.GONE
                }
                // Taken when tryNavigateTo returns false for the chat id. Both inner paths hide
                // back and logout and show the menu, profile, alert and bottom menu.
                !tryNavigateTo(R.id.chat_fragment) -> {
                    // When none of the four ids match, the drawer is unlocked and the language
                    // icon follows languageSelectable. Otherwise the drawer lock is left as it was
                    // and the language icon is hidden.
                    if (!tryNavigateTo(R.id.medicine_cabinet_graph) &&
                            !tryNavigateTo(R.id.goodbuy_saving_card_fragment) &&
                            !tryNavigateTo(R.id.find_care_graph) &&
                            !tryNavigateTo(R.id.funding_calculator_graph)
                    ) {
                        // The alert icon is hidden only on the notification center itself.
                        alertVisibility =
                                if (entry.id == R.id.notification_center_fragment) View.GONE
                                else View.VISIBLE
                        setDrawerLocked(false)
                        languageVisibility = if (languageSelectable) View.VISIBLE else View.GONE
                        menuVisibility = View.VISIBLE
                        profileVisibility = View.VISIBLE
                        bottomMenuVisibility = View.VISIBLE
                        homeVisibility = View.GONE
                    } else {
                        alertVisibility = View.VISIBLE
                        menuVisibility = View.VISIBLE
                        profileVisibility = View.VISIBLE
                        bottomMenuVisibility = View.VISIBLE
                        languageVisibility = View.GONE
                        homeVisibility = View.GONE
                    }
                    backVisibility = View.GONE
                    logoutVisibility = View.GONE
                }
                else -> {
                    // The chat case locks the drawer, hides the bottom menu and marks
                    // chatFragmentShown.
                    setDrawerLocked(true)
                    chatFragmentShown = true
                    alertVisibility = View.VISIBLE
                    menuVisibility = View.VISIBLE
                    profileVisibility = View.VISIBLE
                    languageVisibility = View.GONE
                    homeVisibility = View.GONE
                    backVisibility = View.GONE
                    logoutVisibility = View.GONE
                    bottomMenuVisibility = View.GONE
                }
            }

            // Every branch assigns all eight values, so each header view is set on every non-home
            // destination.
            findViewById<View>(R.id.header_menu_home).visibility = homeVisibility
            findViewById<View>(R.id.header_menu).visibility = menuVisibility
            findViewById<View>(R.id.header_menu_back).visibility = backVisibility
            findViewById<View>(R.id.header_logout).visibility = logoutVisibility
            findViewById<View>(R.id.header_profile).visibility = profileVisibility
            findViewById<View>(R.id.header_alert_icon).visibility = alertVisibility
            findViewById<View>(R.id.bottom_menu).visibility = bottomMenuVisibility
            findViewById<View>(R.id.language_icon).visibility = languageVisibility
            // The end-chat control is hidden on every non-home destination, including chat.
            findViewById<View>(R.id.end_chat).visibility = View.GONE
        } else if (bottomMenuHidden) {
            findViewById<View>(R.id.bottom_menu).visibility = View.VISIBLE
        }
        if (!isChildOfHome) {
            // Home shows the header as activity_main starts it, whatever the screen before hid (the
            // profile and the reimbursement screens the menu and alert icon, the notification
            // center the alert icon).
            setDrawerLocked(false)
            for (id in intArrayOf(R.id.header_menu, R.id.header_alert_icon, R.id.header_profile)) {
                findViewById<View>(id).visibility = View.VISIBLE
            }
            for (id in intArrayOf(R.id.header_menu_home, R.id.header_menu_back, R.id.header_logout)) {
                findViewById<View>(id).visibility = View.GONE
            }
        }

        // The footer shows on every non-home destination and hides on home.
        binding?.navHeader?.footerView?.visibility = if (isChildOfHome) View.VISIBLE else View.GONE
        // A screen that hid the bottom bar (a portal) hides it only while it shows.
        if (bottomBarHidden) updateFooterVisibility(true, true)
    }

    /* ONCLICK HANDLERS */

    fun isTouchNearButton(x: Float, y: Float): Boolean {
        // Measures the straight-line distance from the button's x/y position to the touch point.
        // The touch counts as near when that distance is below half the width, using integer
        // division. For example, with the button at (100, 200) and width 80, a touch at (130, 240)
        // gives sqrt(900 + 1600) = 50, which is not below 40, so the result is false.
        val deltaX = binding?.floatingButton?.x!! - x
        val deltaY = binding?.floatingButton?.y!! - y
        val distance = sqrt(deltaY * deltaY + deltaX * deltaX)
        return distance < (binding?.floatingButton?.width!! / 2)
    }

    fun openShopLink(link: String) {
        // Stored for the FSA store-link callback, which inserts it into the fetched URL.
        utmMediumValues = link
        // The build's application id is compared with string values looked up by key. Matching ids
        // show a fixed link directly; any other id loads the FSA store link for the user's tpaId,
        // and the result arrives in the fsaStoreLink observer.
        if (BuildConfig.APPLICATION_ID.isNotEmpty() &&
                        BuildConfig.APPLICATION_ID == getLanguageStringValue("maestro_application_id")
        ) {
            showShopLinkDialog(
                    "https://store-a.example/?AFID=AFFILIATE_ID&ParentId=PARENT_ID&GroupName=TPA&CID=CAMPAIGN_ID&utm_source=partner+a&utm_medium=tpa+mobile+nav+shop&utm_campaign=TPA+Partner&tp=1[app.salesforceiq.com]",
                    getLanguageStringValue("No"),
                    getLanguageStringValue("Yes")
            )
        } else if (BuildConfig.APPLICATION_ID.isNotEmpty() &&
                        BuildConfig.APPLICATION_ID ==
                                getLanguageStringValue("highmark_blue_shield") ||
                        BuildConfig.APPLICATION_ID ==
                                getLanguageStringValue("highmark_my_benefits_home")
        ) {
            showShopLinkDialog(
                    "https://www.store-a.example?utm_source=PartnerB&utm_medium=tpa+mobile+account+summary&AFID=AFFILIATE_ID&utm_campaign=TPA+Partner&TP=1&CID=CAMPAIGN_ID&GroupName=TPA&ParentId=PARENT_ID",
                    getLanguageStringValue("No"),
                    getLanguageStringValue("Yes")
            )
        } else {
            // The loaded link is shown later by the fsaStoreLink success callback, not here.
            val info = sessionManager.getUserInfo()
            shopViewModel.loadFsaStoreLink(info.tpaId)
        }
    }

    /**
     * Works like openShopLink with a single fixed-link case; otherwise the HSA store link for the
     * user's tpaId is loaded and handled by the hsaStoreLink observer.
     */
    fun openHsaStoreLink(link: String) {
        utmMediumValues = link
        if (BuildConfig.APPLICATION_ID.isNotEmpty() &&
                        BuildConfig.APPLICATION_ID ==
                                getLanguageStringValue("highmark_blue_shield") ||
                        BuildConfig.APPLICATION_ID ==
                                getLanguageStringValue("highmark_my_benefits_home")
        ) {
            showShopLinkDialog(
                    "https://store-b.example?AFID=AFFILIATE_ID&GroupName=TPA&CID=CAMPAIGN_ID&utm_source=PartnerB&utm_medium=tpa+mobile+account+summary&utm_campaign=TPA+Partner",
                    getLanguageStringValue("No"),
                    getLanguageStringValue("Yes")
            )
        } else {
            val info = sessionManager.getUserInfo()
            shopViewModel.loadHsaStoreLink(info.tpaId)
        }
    }

    /**
     * Always shows the same fixed link dialog, with No and Yes choices.
     */
    fun openWealthcareStore(storeId: String) {

        showShopLinkDialog(
                "https://store-c.example?utm_source=&utm_medium=mobile&utm_campaign=",
                getLanguageStringValue("No"),
                getLanguageStringValue("Yes")
        )
    }

    fun requestCameraPermission() {
        // Requests the camera permission, with a fixed request code to identify the reply.
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 803)
    }

    /**
     * The message is built from a resource with the link's host inserted. The choice labels are
     * passed through unchanged. Only the last choice opens the link, unmodified; with "No" and
     * "Yes", index 1 opens it.
     */
    fun showShopDialog(link: String, vararg links: String) {
        showDialog(
                AlertDialog.Factory.newInstance(
                        getString(R.string.menu_shop_text, "${link.toUri().host}"),
                        null,
                        arrayOf(*links),
                        actionListener = {
                            // The last choice confirms opening the link
                            if (it == links.size - 1) {
                                LinkUtils.openLink(this, link)
                            }
                        }
                ),
                false
        )
    }

    /**
     * The message is the localized "menu_shop_text" with the dynamic placeholder replaced by the
     * link's host. Confirming with the last choice formats the link with the opportunity summary's
     * aid and UTM source. String.format ignores surplus arguments, so links without placeholders
     * open as they are.
     */
    fun showShopLinkDialog(link: String, vararg links: String) {
        val dialogValue = getLanguageStringValue("menu_shop_text")
        val dialogText = getString(R.string.label_first_dynamic_string)

        showDialog(
                AlertDialog.Factory.newInstance(
                        replaceText(dialogValue, dialogText, "${link.toUri().host}"),
                        null,
                        arrayOf(*links),
                        actionListener = {
                            // The last choice confirms opening the link
                            if (it == links.size - 1) {
                                val summary = sessionViewModel.opportunitySummary.value
                                LinkUtils.openLink(
                                        this,
                                        link.format(summary?.xTpaAid, summary?.xTpaUtmSource)
                                )
                            }
                        }
                ),
                false
        )
    }

    /**
     * The choices are cancel (index 0) and ok (index 1), and only ok logs out.
     */
    fun showSignOutDialog() {
        showDialog(
                AlertDialog.Factory.newInstance(
                        getLanguageStringValue("sign_out_dialog_message"),
                        null,
                        arrayOf(getLanguageStringValue("cancel"), getLanguageStringValue("ok")),
                        actionListener = { if (it == 1) logout() }
                ),
                true
        )
    }

    /**
     * Asks whether to call [phone]. Only the last choice opens the dialer with the number filled
     * in; the user still places the call.
     */
    fun showDialog(phone: String, vararg choices: String) {
        showDialog(
                AlertDialog.Factory.newInstance(
                        UiHelpers.getLanguageStringValue("call_phone_question").format(phone),
                        null,
                        arrayOf(*choices),
                        actionListener = {
                            if (it == choices.size - 1) {
                                startActivity(Intent(Intent.ACTION_DIAL, "tel:$phone".toUri()))
                            }
                        }
                ),
                true
        )
    }

    /**
     * The choices are counted from the end, so the same handler serves two or three labels. With
     * three, index 2 means rate now, 1 remind later and 0 remind next time. With two, index 1
     * means rate now, 0 remind later, and the next-time case (index -1) never matches.
     */
    fun showMessageDialog(message: String, vararg choices: String) {
        showDialog(
                AlertDialog.Factory.newInstance(
                        message,
                        null,
                        arrayOf(*choices),
                        actionListener = {
                            when (it) {

                                // Rate us now
                                choices.size - 1 -> {
                                    AnalyticsTracker.logEvent(
                                            permissionViewModel,
                                            AnalyticsEvents.RATE_US_ACCEPTED
                                    )
                                    LinkUtils.openLink(
                                            this,
                                            "market://details?id=${BuildConfig.APPLICATION_ID}"
                                    )
                                    // Marks rating as done in the rate-us preferences.
                                    RequestIdGenerator.rateUsHistoryPrefs.edit {
                                        putBoolean("RATE_US_COMPLETED", true)
                                        apply()
                                    }
                                }

                                // Remind me later
                                choices.size - 2 -> {
                                    AnalyticsTracker.logEvent(
                                            permissionViewModel,
                                            AnalyticsEvents.RATE_US_LATER
                                    )
                                    // The first-login time is reset only when three choices were
                                    // offered. With two choices, remind later only logs the event.
                                    if (choices.size == 3) {
                                        RequestIdGenerator.firstLoginTimePrefs.edit {
                                            putLong(
                                                    "FIRST_LOGIN_TIME",
                                                    Date(System.currentTimeMillis()).time
                                            )
                                            apply()
                                        }
                                    }
                                }

                                // Remind me next time
                                choices.size - 3 -> {
                                    // Stores the current time as the first-login time, which
                                    // Date(...).time returns unchanged.
                                    RequestIdGenerator.firstLoginTimePrefs.edit {
                                        putLong(
                                                "FIRST_LOGIN_TIME",
                                                Date(System.currentTimeMillis()).time
                                        )
                                        apply()
                                    }
                                }
                            }
                        }
                ),
                false
        )
    }


    /* LIFECYCLE */

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag starts false on every creation, before base setup runs.
        bottomBarHidden = false
        super.onCreate(savedInstanceState)
        // The update manager is kept in ActivityLogin's static field, where onActivityResult and
        // onResume reach it.
        ActivityLogin.updateChecker = InAppUpdateManager(this)

        // Header views are given listener objects that take this activity plus an index.
        binding?.navHeader?.headerActionView?.setOnClickListener(MainClickListener(this, 0))
        findViewById<View>(R.id.header_menu_home).setOnClickListener(MainNavClickListener(this, 0))
        findViewById<View>(R.id.header_menu_back).setOnClickListener(MainClickListener(this, 1))
        findViewById<View>(R.id.header_logout).setOnClickListener(MainNavClickListener(this, 1))
        findViewById<View>(R.id.header_profile).setOnClickListener(MainClickListener(this, 2))
        findViewById<View>(R.id.header_alert_icon)?.setOnClickListener(MainNavClickListener(this, 2))
        findViewById<View>(R.id.language_icon)?.setOnClickListener(MainClickListener(this, 3))

        // A transparent scrim leaves the content behind an open drawer undimmed.
        binding?.drawerLayout?.setScrimColor(ContextCompat.getColor(this, R.color.transparent))

        binding?.drawerLayout?.addDrawerListener(MainDrawerListener(this))

        // Starts with the top bar shown and the bottom bar hidden. The accounts callback later
        // swaps them.
        setBottomMenuVisible(true)

        // The window background is passed to the blur view to clear each frame before blurring.
        val windowBackground: Drawable? = window.decorView.background

        val blurRoot = binding?.blurRoot
        val blurView = binding?.blurView
        if (blurRoot != null && blurView != null) {
            // The blur is configured here but left disabled and not auto-updating, so it draws
            // nothing until it is enabled.
            blurView
                    .setupWith(blurRoot)
                    .setFrameClearDrawable(windowBackground)
                    .setBlurAlgorithm(RenderScriptBlur(this))
                    .setBlurRadius(4f)
                    .setBlurAutoUpdate(false)
                    .setHasFixedTransformationMatrix(true)
                    .setBlurEnabled(false)
        }

        // Keyboard show and hide events go to a KeyboardListener created with index 12 and this
        // activity.
        KeyboardVisibilityEvent.setEventListener(this, KeyboardListener(12, this))

        if (savedInstanceState != null) {
            // Restore the session after the activity was recreated.
            sessionManager.restoreSession()
            // Runs only on recreation, after the session has been restored.
            authManager.restoreParameters()
        }

        // The order of steps matters here. fsaStoreOnly reads fsaStoreEnabled and
        // wealthcareEnabled, so those are set first, and the menus below read all the flags.
        // Finally the bottom bar replaces the top bar.
        shopViewModel.accounts.observeRequest(
                this,
                onSuccess = {
                    val info = sessionManager.getUserInfo()

                    hsaStoreEnabled = shopViewModel.hasHsaAccount && info.isHSAStore
                    fsaStoreEnabled = shopViewModel.hasFsaAccount && info.isFSAStore
                    wealthcareEnabled = info.isWealthcare
                    fsaStoreOnly = fsaStoreEnabled && !wealthcareEnabled

                    changeLanguageAllowed = info.canChangeLanguage
                    supportedLanguages = info.availableLanguages
                    languageSelectable =
                            com.google.gson.internal.f_2.c(baseContext, supportedLanguages)

                    val fsaVisible = shopViewModel.canPayBill
                    val hsaVisible = shopViewModel.canPayBill
                    val reimbursementVisible = shopViewModel.canSubmitClaims || fsaVisible

                    binding?.bottomBar?.run {
                        // Each bottom-bar change is followed by refresh(). A missing menu item is
                        // skipped by the safe call.
                        val isFundingCalculatorVisible =
                                shopViewModel.hasHsaAccount && info.isJalleTecVisible
                        menu.findItem(R.id.funding_calculator_graph)?.isVisible =
                                isFundingCalculatorVisible
                        refresh()
                    }

                    binding?.bottomBar?.run {
                        // The claims portal shows when claims are enabled or FSA bill pay is; it
                        // is hidden only if both are off.
                        val isClaimsPortalVisible = reimbursementVisible
                        menu.findItem(R.id.claims_portal)?.isVisible =
                                isClaimsPortalVisible
                        refresh()
                    }

                    binding?.bottomBar?.run {
                        val isQuanoTixVisible = info.isQuanoTixVisible
                        menu.findItem(R.id.find_care_graph)?.isVisible =
                                isQuanoTixVisible
                        refresh()
                    }

                    binding?.sideMenu?.run {
                        // The shop entry shows when any store applies. For example, with no HSA
                        // store, fsaStoreOnly true and no wealthcare, it is visible.
                        setItemVisible(
                                R.id.menu_shop,
                                hsaStoreEnabled || fsaStoreOnly || wealthcareEnabled
                        )
                        setItemVisible(
                                R.id.side_menu_group_save_for_the_future,
                                shopViewModel.hasHsaAccount
                        )

                        // Bill pay shows if either the FSA or the HSA bill pay flag is set.
                        setItemVisible(R.id.bill_pay_list, fsaVisible || hsaVisible)

                        setItemVisible(R.id.claims_portal, reimbursementVisible)
                        setItemVisible(
                                R.id.medicine_cabinet_graph,
                                info.isMedicineCabinetVisible
                        )
                        setItemVisible(
                                R.id.find_pharmacy_fragment,
                                sessionManager.config().isFindPharmacyVisible
                        )
                        setItemVisible(
                                R.id.goodbuy_saving_card_fragment,
                                info.isGoodBuyRxVisible
                        )
                        setItemVisible(
                                R.id.find_care_graph,
                                info.isQuanoTixVisible
                        )
                        setItemVisible(
                                R.id.drug_search_graph,
                                sessionManager.config().isDrugSearchVisible
                        )
                        setItemVisible(
                                R.id.funding_calculator_graph,
                                shopViewModel.hasHsaAccount && info.isJalleTecVisible
                        )
                        setItemVisible(R.id.faq_fragment, true)
                        setItemVisible(R.id.eligible_expenses_fragment, true)
                        setItemVisible(R.id.check_eligibility_fragment, true)

                        // Shown when the about page asset exists or the about text is not blank
                        val isAboutVisible =
                                x_2.a("strings/about.html") ||
                                        !SmartHsaApplication.get()
                                                .getString(R.string.about_us_text)
                                                .isBlank()
                        setItemVisible(R.id.about_us_fragment, isAboutVisible)
                        setItemVisible(
                                R.id.investments_accounts_fragment,
                                shopViewModel.hasInvestmentAccount
                        )

                        setItemVisible(
                                R.id.tpa_stream_portal,
                                info.isTpaStreamVisible
                        )

                        // The resources entry is hidden for every application id listed in this
                        // string-array resource.
                        val alightApplicationArrays =
                                this@ActivityMain.resources.getStringArray(R.array.alight_application_id)
                        setItemVisible(
                                R.id.resources_graph,
                                !alightApplicationArrays.contains(BuildConfig.APPLICATION_ID)
                        )

                        setItemVisible(R.id.language_icon, languageSelectable)
                        setItemVisible(R.id.chat_fragment, info.isChatVisible)
                    }
                    setBottomMenuVisible(false)
                }
        )

        balanceViewModel.balanceAlert.observeRequest(
                this,
                onSuccess = { alert: BalanceAlert? ->
                    alert?.run {
                        // A null alert leaves the repayment item as it was. Otherwise the item
                        // shows while a balance is due or a transaction is processing.
                        binding?.sideMenu?.setItemVisible(
                                R.id.online_repayment_graph,
                                this.hasBalanceDue() || this.hasTransactionProcessing()
                        )
                    }
                }
        )

        ilaViewModel.showIla.observeRequest(
                this,
                onSuccess = { ila: ApiShowILA? ->
                    hideSpinner()
                    ila?.ilaEnabledOnActivePlan?.let { boolean ->
                        binding?.sideMenu?.setItemVisible(
                                R.id.products_graph,
                                boolean
                        )

                        binding?.sideMenu?.setItemVisible(
                                R.id.find_store_graph,
                                boolean
                        )
                    }
                },
                onLoading = { showSpinner() },
                onError = { e: ApiException ->
                    hideSpinner()
                    y_2.l(this, "Error during loading claim template: $e")
                    binding?.sideMenu?.setItemVisible(R.id.products_graph, false)
                    binding?.sideMenu?.setItemVisible(R.id.find_store_graph, false)
                }
        )

        // Notification updates set the count on the header alert icon.
        sessionViewModel.notificationData.observe(
                this,
                NotificationCountObserver(this)
        )

        shopViewModel.urlRequest.observeRequest(
                this,
                onSuccess = {
                    hideSpinner()
                    val url = shopViewModel.url?.let { storeUrl ->
                        val utmAccounts = getString(R.string.utm_accounts)
                        storeUrl.replace(utmAccounts, utmMediumValues, true)
                    }
                    showShopLinkDialog(
                            "https://$url",
                            getLanguageStringValue("No"),
                            getLanguageStringValue("Yes")
                    )
                },
                onLoading = { showSpinner() },
                onError = { e: ApiException ->
                    hideSpinner()
                    showApiError(e, null)
                    y_2.l(this, "Error during loading claim template: $e")
                }
        )

        shopViewModel.hsaUrlRequest.observeRequest(
                this,
                onSuccess = {
                    hideSpinner()
                    val url = shopViewModel.hsaUrl?.let { storeUrl ->
                        val utmAccounts = getString(R.string.utm_accounts)
                        // Same replacement as the FSA callback, using the value stored by
                        // openHsaStoreLink.
                        storeUrl.replace(utmAccounts, utmMediumValues, true)
                    }
                    showShopLinkDialog(
                            "https://$url",
                            getLanguageStringValue("No"),
                            getLanguageStringValue("Yes")
                    )
                },
                onLoading = { showSpinner() },
                onError = { e: ApiException ->
                    hideSpinner()
                    showApiError(e, null)
                    y_2.l(this, "Error during loading claim template: $e")
                }
        )

        walletViewModel.profileState.observe(
                this,
                { user: ProfileUser? ->
                    val languagePreference = user?.languagePreference
                    // The header image changes only for a non-null preference. The two calls after
                    // it run even when the preference is null.
                    if (languagePreference != null)
                            binding?.navHeader?.languageView?.setImage(languagePreference)
                    com.google.gson.internal.f_2.e(
                            this,
                            RequestIdGenerator.getLanguageCode(),
                            languagePreference,
                            true
                    )
                    // Changed only when the profile's language differs from the stored one: applying
                    // a change recreates the activity, whose observer then sees the same profile.
                    setLanguage(
                            this@ActivityMain,
                            languagePreference,
                            languagePreference != RequestIdGenerator.getLanguageCode(),
                            true
                    )
                },
                { showSpinner() },
                { hideSpinner() },
                { e: ApiException -> showApiError(e, null) }
        )

        // Drag and tap gestures on the floating button go to a TouchHandler built with index 0 and
        // this activity.
        binding?.floatingButtonContainer?.setOnTouchListener(TouchHandler(0, this))
    }

    override fun onSetupViews() {
        // Every later destination change is reported to a NavDestinationListener built with index
        // 0 and this activity.
        navController.addOnDestinationChangedListener(NavDestinationListener(0, this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // In-app update result: RESULT_OK (-1), RESULT_CANCELED (0) or RESULT_FIRST_USER (1),
            // logging through the update checker.
            AppUpdateInfoListener.UPDATE_REQUEST_CODE -> when (resultCode) {
                Activity.RESULT_OK -> {
                    InAppUpdateManager.log("AM-Result Ok")
                    // This outcome closes the screen.
                    finish()
                }
                Activity.RESULT_CANCELED -> {
                    // Clearing the flag stops onResume from resuming the update.
                    InAppUpdateManager.loggingEnabled = false
                    InAppUpdateManager.log("AM-Result Cancelled")
                }
                Activity.RESULT_FIRST_USER -> {
                    InAppUpdateManager.loggingEnabled = false
                    InAppUpdateManager.log("AM-Update Failure")
                    showUpdateFailure()
                }
            }
            // Google Pay wallet result
            600 -> {
                // The when is used as an expression: success and error build a dialog, while
                // cancel and any other result return without showing one.
                val dialog =
                        when (resultCode) {
                            Activity.RESULT_OK ->
                                    AlertDialog.Factory.newInstance(
                                            getLanguageStringValue(
                                                    "goodbuyrxcard_wallet_success_message"
                                            ),
                                            getLanguageStringValue(
                                                    "goodbuyrxcard_wallet_dialog_title"
                                            ),
                                            arrayOf(getLanguageStringValue("ok"))
                                    )
                            Activity.RESULT_CANCELED -> {
                                y_2.k(this, "Cancelled adding card to google api")
                                return
                            }
                            AutoResolveHelper.RESULT_ERROR -> {
                                val status: Status? = AutoResolveHelper.getStatusFromIntent(data)
                                // The message falls back from the status message to the status
                                // text, then to an empty string.
                                val errorMessage = status?.statusMessage ?: status?.toString() ?: ""
                                y_2.l(this, "Error during adding card to Google Pay: $errorMessage")
                                AlertDialog.Factory.newInstance(
                                        getLanguageStringValue(
                                                "goodbuyrxcard_wallet_failure_message"
                                        ),
                                        getLanguageStringValue(
                                                "goodbuyrxcard_wallet_dialog_title"
                                        ),
                                        arrayOf(getLanguageStringValue("ok"))
                                )
                            }
                            else -> return
                        }
                showDialog(dialog, true)
            }
            // Camera result
            802 -> {
                // Reloads the accounts and then returns to home, unless home is already showing.
                refreshAccounts()
                navigateIfNew(R.id.home_fragment)
            }
        }
    }

    override fun onBackPressed() {
        val entry = navController.currentDestination
        val graph = navController.graph
        // The sign-out dialog replaces back navigation only at the top-level start destination,
        // where the parent is the root graph itself. Everywhere else back behaves as usual.
        if (entry != null &&
                        entry.parent === graph &&
                        entry.id == graph.startDestination
        ) {
            showSignOutDialog()
        } else if (navigationCancelable) {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        // Polling stops whenever the screen leaves the foreground.
        sessionViewModel.cancelRefreshJob()
    }

    override fun onResume() {
        // Restore the session if the user info is not available
        try {
            // The result is discarded: the call only checks that user info is available. An
            // IllegalStateException means it is not, and the session is restored before the base
            // resume runs.
            sessionManager.getUserInfo()
        } catch (exception: IllegalStateException) {
            sessionManager.restoreSession()
        }
        super.onResume()

        // Update UI based on current destination
        navController.currentDestination?.let { updateUiForDestination(it) }
        // Polling is stopped before it starts, so start always follows a stop even when onPause
        // did not run.
        sessionViewModel.cancelRefreshJob()
        sessionViewModel.refreshNotificationData()
        // The update is resumed only when update checks are enabled (null counts as off) and
        // logging has not been cleared by a cancel or failure result.
        if (SmartHsaApplication.isUpdateCheckEnabled == true && InAppUpdateManager.loggingEnabled) {
            InAppUpdateManager.log("AM-onResume")
            ActivityLogin.updateChecker?.onResume()
        }
    }

    fun toggleDrawer() {
        // A missing binding counts as closed, and the open call then does nothing through the safe
        // call.
        val isDrawerOpen = binding?.drawerLayout?.isDrawerOpen(GravityCompat.START) ?: false
        if (isDrawerOpen) {
            binding?.drawerLayout?.closeDrawers()
        } else {
            binding?.drawerLayout?.openDrawer(GravityCompat.START)
        }
    }

    companion object {
               /**
                * Computes whole years of age from the calendar year difference, minus one when
                * this year's birthday has not yet arrived (an earlier month, or the same month and
                * an earlier day), and compares it with 55. For example, checked on the 14th of the
                * birth month 55 years later, the difference is 55 but the day is earlier, so the
                * age is 54 and the result is false.
                */
               fun isSenior(dateOfBirth: Date): Boolean {
                   val currentDate: Date = Date() // Get the current date
                   val calendarDob: Calendar =
                     Calendar.getInstance()
                   calendarDob.time = dateOfBirth
                   val calendarCurrent: Calendar =
                     Calendar.getInstance()
                   calendarCurrent.time = currentDate
                   val age: Int =
                     calendarCurrent.get(Calendar.YEAR) -
                       calendarDob.get(Calendar.YEAR)
                   return if (calendarCurrent.get(Calendar.MONTH) <
                     calendarDob.get(Calendar.MONTH) ||
                     calendarCurrent.get(Calendar.MONTH) ==
                       calendarDob.get(Calendar.MONTH) &&
                     calendarCurrent.get(Calendar.DAY_OF_MONTH) <
                       calendarDob.get(Calendar.DAY_OF_MONTH)
                   ) {
                       age - 1 >= 55
                   } else age >= 55
                 }

               /**
                * Fallback for the stored app identifier. Zero means nothing stored, so
                * shouldLogoutOnResume skips that check.
                */
               private const val DEFAULT_FLAG = 0
    }
}
