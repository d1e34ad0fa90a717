/*
 * The home dashboard (home_fragment, layout fragment_home): the greeting toolbar with the alerts
 * count, the HSA/FSA bubble menu, the notification preview and the account pager. Its view models
 * come from the resolvers of this package: the dashboard AccountViewModel made for the CURRENT
 * filter, and the NotificationCenterViewModel, ProfileViewModel, NorveLioViewModel and
 * EmployeeViewModel shared with the main activity. The accounts are listed with their balances
 * (a tap opens the account's details); the notification preview shows the first opportunity or
 * message. The menu and layout state that the accounts screen and the click listeners read and
 * write lives in the companion's static fields.
 */
package com.zenrador.fismobile.fragment.home

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import accounts.AccountListAdapter
import app.binding.FragmentHomeBinding
import app.callbacks.DispatchingObserver
import app.clicklistener.CallbackObserver
import app.clicklistener.TouchHandler
import app.dialog.AlertDialog
import app.home.actions.HomeClickListener
import app.home.actions.HomeClickListener2
import app.home.actions.SpendBalanceLambda
import app.notifications.NotificationCenterViewModel
import app.profile.ProfileViewModel
import app.util.UiHelpers
import app.util2.ensureNetworkAvailable
import app.util2.navigateUnlessCurrent
import app.util2.requireMainActivity
import app.util2.replaceText
import app.util2.requireBaseActivity
import app.viewmodel.account.AccountViewModel
import app.viewmodel.user.EmployeeViewModel
import com.igoe.fismobile.R
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.fragment.account.AccountAction
import com.zenrador.fismobile.repository.model.repayment.BalanceAlert
import com.zenrador.fismobile.repository.model.user.InnoPartnerResponseItem
import com.zenrador.fismobile.repository.model.user.ShortUserInfo
import home.HomeNotificationAdapter
import navigation.AccountMenuArgs
import norvelio.NorveLioViewModel

class HomeFragment : Fragment(R.layout.fragment_home) {

    companion object {
        // The result code the main activity answers by reloading the accounts and returning here.
        const val REQUEST_CODE = 802

        // The header/FAB item last picked: 2 is the shop, 3 the store.
        @JvmField
        var selectedMenuItem = 0

        // The section last opened from the bubbles: 1 is the accounts.
        @JvmField
        var selectedSection = 0

        // The signed-in user's short info, kept by the accounts screen's user observer.
        @JvmField
        var shortUserInfo: ShortUserInfo? = null

        // The innovation partners last loaded, filtered against their association ids.
        @JvmField
        var innoPartnerItems: List<InnoPartnerResponseItem>? = null

        // Bubble menu layout: mode 0 shows two bubbles, otherwise the single or paired index picks.
        @JvmField
        var bubbleMode = 0

        @JvmField
        var singleBubbleIndex = -1

        @JvmField
        var pairedBubbleIndex = -1

        // FAB menu layout, read by the accounts FAB listener.
        @JvmField
        var fabLayoutMode = 0

        @JvmField
        var fabVariant = 0

        @JvmField
        var fabIndex = 0

        // The FAB action to run once the store link is back: 1 is a transfer.
        @JvmField
        var pendingFabAction = 0

        // Partner rows and tab state set from the innovation partner associations.
        @JvmField
        var mainTabState = 0

        @JvmField
        var row1Mode = 0

        @JvmField
        var row2Mode = 0

        @JvmField
        var row3Mode = 0

        /**
         * Asks before leaving the app for link: the message names the link's host and the options
         * are the buttons; the last option records the spend-balance opportunity and opens the
         * link (SpendBalanceLambda).
         */
        @JvmStatic
        fun showExternalLinkDialog(fragment: HomeFragment, link: String, options: Array<String>) {
            val description = UiHelpers.getLanguageStringValue("menu_shop_text").replaceText(
                fragment.getString(R.string.label_first_dynamic_string),
                Uri.parse(link).host.toString()
            )
            val onOption = SpendBalanceLambda(fragment, link, options)
            val dialog = AlertDialog.Factory.newInstance(
                description,
                null,
                options,
                actionListener = { which -> onOption.invoke(which) }
            )
            fragment.requireBaseActivity().showDialog(dialog, false)
        }
    }

    /**
     * Set between onCreateView and onDestroyView only; the listeners and observers given this
     * fragment read it null-safely.
     */
    @JvmField
    var binding: FragmentHomeBinding? = null

    // The utm medium the store links carry, set by SetUrlLambda.
    @JvmField
    var utmMediumValues: String = ""

    @get:JvmName("dashboardViewModelDelegate")
    private val dashboardViewModel: AccountViewModel by lazy(AccountViewModelResolver(this, CurrentFilterProvider))

    @get:JvmName("communicationsViewModelDelegate")
    private val communicationsViewModel: NotificationCenterViewModel by lazy(SharedViewModelResolver(this))

    // The profile view model shared with the main activity; the language dialog takes it.
    @JvmField
    val onboardingViewModel: Lazy<ProfileViewModel> = lazy(PaymentViewModelResolver(this, ActivityOwnerProvider(this)))

    private val repaymentViewModel: NorveLioViewModel by lazy(ProfileViewModelResolver(this, OwnerActivityGetter(this)))

    private val employeeViewModel: EmployeeViewModel by lazy(SpinnerStateResolver(this, ActivityOwnerGetter(this)))

    @get:JvmName("balanceAlertLiveDataDelegate")
    // Starts with no alert, so the notification preview is drawn until an alert arrives.
    private val balanceAlertLiveData: MutableLiveData<BalanceAlert?> by lazy { MutableLiveData<BalanceAlert?>(null) }

    // Reloads the dashboard when the side menu picks home while home is showing.
    private val redrawCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            loadDashboard()
        }
    }

    fun getDashboardViewModel(): AccountViewModel = dashboardViewModel

    fun getCommunicationsViewModel(): NotificationCenterViewModel = communicationsViewModel

    fun getViewModel(): AccountViewModel = dashboardViewModel

    fun getBalanceAlertLiveData(): MutableLiveData<BalanceAlert?> = balanceAlertLiveData

    fun getViewPager(): ViewPager? = view?.findViewById(R.id.view_pager)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val homeBinding: FragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        binding = homeBinding
        return homeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.toolbar?.alertsCount?.setOnClickListener(HomeClickListener(this, 3))
        binding?.bubbleMenu?.secondBubble?.setOnClickListener(HomeClickListener(this, 2))
        binding?.content?.homeViewAll?.setOnClickListener(HomeClickListener2(this, 5))
        // The floating menu's shop and store buttons open their store links.
        binding?.fabMenu?.shopButton?.setOnClickListener(HomeClickListener2(this, 0))
        binding?.fabMenu?.storeButton?.setOnClickListener(HomeClickListener2(this, 1))
        // The floating menu's toggle shows or hides its three store items, as on the accounts
        // screen: the FSA store, the HSA store and the Wealthcare store, each opening its link.
        binding?.fabMenu?.let { fab ->
            val items = listOf(fab.item1, fab.item2, fab.item3)
            items.forEach { it.visibility = View.INVISIBLE }
            fab.fabToggle.setOnClickListener {
                val show = fab.item1.visibility != View.VISIBLE
                items.forEach { it.visibility = if (show) View.VISIBLE else View.INVISIBLE }
            }
            val stores = listOf<(ActivityMain, String) -> Unit>(ActivityMain::openShopLink, ActivityMain::openHsaStoreLink, ActivityMain::openWealthcareStore)
            items.forEachIndexed { index, item ->
                item.setOnClickListener {
                    if (requireContext().ensureNetworkAvailable()) {
                        items.forEach { it.visibility = View.INVISIBLE }
                        stores[index](requireMainActivity(), getString(R.string.utm_accounts))
                    }
                }
            }
        }
        binding?.content?.root?.setOnTouchListener(TouchHandler(2, this))

        // The notification preview's adapter, which the notification observer fills.
        binding?.content?.notificationsList?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = HomeNotificationAdapter()
        }

        // The accounts with their balances; a tap opens the account's details.
        val accountsAdapter = AccountListAdapter { account ->
            navigateUnlessCurrent(R.id.account_menu_fragment, AccountMenuArgs(account, AccountAction.DETAILS).toBundle())
        }
        view.findViewById<RecyclerView>(R.id.home_accounts_list)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = accountsAdapter
        }

        // The alerts badge and the notification preview follow the shared notification data.
        communicationsViewModel.notificationData.observe(viewLifecycleOwner, CallbackObserver(8, this))
        communicationsViewModel.notificationData.observe(viewLifecycleOwner, DispatchingObserver(6, this))

        repaymentViewModel.balanceAlert.data.observe(viewLifecycleOwner) { balanceAlertLiveData.value = it }

        dashboardViewModel.accounts.observe(
            viewLifecycleOwner,
            onChanged = { accounts ->
                accountsAdapter.accounts = accounts.orEmpty()
                accountsAdapter.notifyDataSetChanged()
            },
            onLoadingStarted = requireBaseActivity()::showSpinner,
            onLoadingFinished = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it, null) }
        )

        employeeViewModel.homeRedraw.addOnPropertyChangedCallback(redrawCallback)
        loadDashboard()
    }

    override fun onDestroyView() {
        employeeViewModel.homeRedraw.removeOnPropertyChangedCallback(redrawCallback)
        binding = null
        super.onDestroyView()
    }

    private fun loadDashboard() {
        dashboardViewModel.loadAccounts()
        communicationsViewModel.getNotifications()
    }

    // A touch on the content closes an open bubble menu.
    fun onContentTouched() {
        if (binding?.bubbleMenu?.secondBubble?.visibility == View.VISIBLE) {
            closeBubbleMenu()
        }
        enableFocus()
    }

    fun closeBubbleMenu() {
        binding?.bubbleMenu?.apply {
            firstBubble.visibility = View.INVISIBLE
            secondBubble.visibility = View.INVISIBLE
            thirdBubble.visibility = View.INVISIBLE
        }
    }

    // Gives focus back to the content once the bubble menu has opened or closed.
    fun enableFocus() {
        binding?.content?.root?.apply {
            isFocusableInTouchMode = true
            requestFocus()
        }
    }

    // Marks the accounts bubble as selected while the accounts section is the one picked.
    fun updateHeaderIcons() {
        binding?.bubbleMenu?.secondBubble?.isSelected = selectedSection == 1
    }
}
