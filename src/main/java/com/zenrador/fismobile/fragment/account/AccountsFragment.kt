/*
 * Shows a tabbed accounts screen whose tab index maps directly to AccountsFilterType values.
 * Selecting a tab writes that filter into a view model shared across the accounts graph and
 * animates the tab titles. On view creation the fragment also wires a floating menu and chains
 * several view model requests: loaded accounts trigger a partner load, the partners trigger an
 * association load, and the association ids are matched against the partners to set row modes and
 * a main tab state held as static fields on HomeFragment. updateTabIcons and updateFabVisibility
 * read those same fields later, so their result depends on the association observer having run
 * first. The binding exists only between onCreateView and onDestroyView, which is why every view
 * access goes through a null-safe call.
 */
package com.zenrador.fismobile.fragment.account

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.biometric.y_2
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.account.getTabTitleRes
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsParams2
import app.binding.FragmentAccountsBinding
import app.clicklistener.TouchHandler
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.util.UiHelpers.getLanguageStringValue
import app.login.AccountService
import app.util2.TabSelectionListener
import app.util2.ensureNetworkAvailable
import app.util2.getBaseActivity
import app.util2.hide
import app.util2.requireBaseActivity
import app.util2.requireMainActivity
import app.util2.setVisible
import app.util2.containsPartnerName
import app.viewmodel.account.AccountViewModel
import app.viewmodel.account.AccountsFilterViewModel
import accounts.AccountsFabClickListener
import accounts.AccountsPagerAdapter
import accounts.AnimatedTextSizeListener
import accounts.FabMenuClickListener
import com.zenrador.fismobile.fragment.home.HomeFragment
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.user.ShortUserInfo
import com.google.android.material.tabs.TabLayout
import com.igoe.fismobile.R
import kotlinx.coroutines.sync.e_2

/**
 * The layout id is passed to the constructor, but onCreateView is overridden and inflates the
 * binding itself, so the view actually used is the binding's root.
 */
class AccountsFragment : Fragment(R.layout.fragment_accounts) {
    // Scoped to the accounts navigation graph
    private val filterViewModel: AccountsFilterViewModel by lazy {
        e_2.l(this, AccountsFilterViewModel::class, { y_2.a(this).getBackStackEntry(R.id.accounts_graph) }, null)
    }

    /**
     * Lazy, so the view model is resolved on first access rather than at construction, when the
     * fragment is not yet attached.
     */
    @get:JvmName("accountsViewModelDelegate")
    private val accountsViewModel: AccountViewModel by lazy {
        getViewModel(AccountViewModel::class, null)
    }

    /**
     * Supplies userInfo, whose tpaId, employerId and employeeId feed both the partner and
     * association loads; when userInfo is null, those loads are skipped silently.
     */
    private val userInfoProvider: AccountService by lazy {
        e_2.k(this).get(AccountService::class, null, null)
    }

    /**
     * Non-null only between onCreateView and onDestroyView. It is public so helper listeners
     * constructed with this fragment can reach its views.
     */
    var binding: FragmentAccountsBinding? = null

    /**
     * Gives listener classes that receive this fragment access to the view model held in the
     * private lazy property.
     */
    fun getAccountsViewModel(): AccountViewModel {
        return accountsViewModel
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false: the container only supplies layout params, and the
        // fragment manager attaches the returned root itself.
        return FragmentAccountsBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // Cleared before the superclass call so the fragment does not keep the destroyed view
        // hierarchy while the instance itself lives on, for example on the back stack.
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Pager pages are children of this fragment, so they are managed by childFragmentManager
        // rather than the parent's manager.
        val pagerAdapter = AccountsPagerAdapter(requireContext(), childFragmentManager)
        binding?.viewPager?.adapter = pagerAdapter
        // setupWithViewPager creates one tab per adapter page, so tabCount below equals the
        // adapter's page count.
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)

        // Set tab title and styles

        val tabCount = binding?.tabLayout?.tabCount ?: 0
        // Replaces each default tab label with an inflated TextView. The title comes from
        // AccountsFilterType.values()[i], so tab i must correspond to enum ordinal i, and the enum
        // needs at least as many values as there are tabs or the index throws.
        for (i in 0 until tabCount) {
            val tab = binding?.tabLayout?.getTabAt(i)
            if (tab != null) {
                // Inflated with a null parent, so layout params on the tab layout's root are
                // ignored and TabLayout supplies its own.
                val customTabTitle =
                    LayoutInflater.from(pagerAdapter.data as Context)
                        .inflate(R.layout.view_accounts_tab, null) as TextView
                customTabTitle.setText(AccountsFilterType.values()[i].getTabTitleRes())
                tab.customView = customTabTitle
            }
        }

        // Sets the initial sizes and colours, treating tab 0 as selected. It runs before the
        // listener is added, so it neither logs analytics nor changes the filter.
        highlightTab(0)

        binding?.tabLayout?.addOnTabSelectedListener(object : TabSelectionListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Without a network connection the tab still appears selected, but the analytics,
                // filter and highlight are not updated. The visible tab and the filter can
                // therefore differ until the next selection.
                if (!this@AccountsFragment.requireContext().ensureNetworkAvailable()) return

                view.getBaseActivity()
                    .permissionViewModel.logEvent(
                        AnalyticsEvents.ACCOUNTS_TAB_SELECTED,
                        AnalyticsParams2(
                            tab.text.toString()
                        )
                    )

                // Uses the same index mapping as the titles: selecting position 2 sets the filter
                // to AccountsFilterType.values()[2].
                filterViewModel.accountTypeFilter =
                    AccountsFilterType.values()[tab.position]
                highlightTab(tab.position)
            }
        })

        // On non-tablet screens only, the tabs are stretched to equal widths. The first child of
        // TabLayout is taken as the LinearLayout strip holding the tab views, and giving each
        // child weight 1 splits the width evenly; three tabs would each get a third.
        if (!resources.getBoolean(R.bool.is_tablet)) {
            val tabStrip = binding?.tabLayout?.getChildAt(0) as LinearLayout

            tabStrip.gravity = Gravity.CENTER
            for (i in 0 until tabStrip.childCount) {
                val tabView = tabStrip.getChildAt(i)
                val layoutParams = tabView.layoutParams as LinearLayout.LayoutParams
                layoutParams.weight = 1.0f
                tabView.layoutParams = layoutParams
            }
            // Required so the changed weights and gravity are measured again and take effect.
            tabStrip.requestLayout()
        }

        // Only on a fresh start does the screen jump to tab 1; after recreation the restored state
        // is kept. This select fires the listener above, so on a fresh start the filter becomes
        // values()[1] and tab 1 is highlighted, provided the network check passes.
        if (savedInstanceState == null)
            binding?.tabLayout?.getTabAt(1)?.select()

        // The integer passed with this fragment selects which action a shared listener class
        // performs. icon2 uses AccountsFabClickListener with 1; icon1 and icon3 share
        // FabMenuClickListener with 0 and 1.
        binding?.fabMenu?.icon1?.setOnClickListener(FabMenuClickListener(this, 0));
        binding?.fabMenu?.icon2?.setOnClickListener(AccountsFabClickListener(this, 1));
        binding?.fabMenu?.icon3?.setOnClickListener(FabMenuClickListener(this, 1));
        // The toggle shows or hides the three store items, as on home; the HSA store's listener
        // acts only while the deposit frame shows, so that frame opens and closes with them. A
        // tap on an item's words does what its icon does and closes the menu.
        binding?.fabMenu?.let { fab ->
            val items = listOf(fab.item1, fab.item2, fab.item3, fab.fabTransferDeposit)
            items.forEach { it.visibility = View.INVISIBLE }
            fab.fabToggle.setOnClickListener {
                val show = fab.item1.visibility != View.VISIBLE
                items.forEach { it.visibility = if (show) View.VISIBLE else View.INVISIBLE }
            }
            listOf(fab.icon1, fab.icon2, fab.icon3).forEachIndexed { index, icon ->
                items[index].setOnClickListener {
                    icon.performClick()
                    resetFabMenu()
                }
            }
        }
        // Shop and Store open their links only on home; here they would do nothing.
        binding?.fabMenu?.shopButton?.visibility = View.GONE
        binding?.fabMenu?.storeButton?.visibility = View.GONE

        // This setOnTouchListener call is the reason for the ClickableViewAccessibility
        // suppression on onViewCreated.
        binding?.fabOverlay?.setOnTouchListener(TouchHandler(1, this))

        getAccountsViewModel().apply {
            // Each observe call takes an owner, a success callback, the spinner show and hide
            // callbacks, and an error callback. These two store requests use the view's lifecycle
            // as owner, so they are removed when the view is destroyed.
            urlRequest.observe(
                viewLifecycleOwner,
                {
                    url?.let {
                        requireMainActivity().showShopLinkDialog(
                            "https://$it",
                            getLanguageStringValue("No"),
                            getLanguageStringValue("Yes")

                        )
                    }
                },
                requireBaseActivity()::showSpinner,
                requireBaseActivity()::hideSpinner,
                {
                    requireBaseActivity().showApiError(it, null)
                    y_2.l(this@AccountsFragment, "Error during loading fsa store: $it")
                }
            )

            hsaUrlRequest.observe(
                viewLifecycleOwner,
                {
                    hsaUrl?.let {
                        requireMainActivity().showShopLinkDialog("https://" + it,
                            getLanguageStringValue("No"),
                            getLanguageStringValue("Yes"))
                    }
                },
                requireBaseActivity()::showSpinner,
                requireBaseActivity()::hideSpinner,
                {
                    requireBaseActivity().showApiError(it, null)
                    y_2.l(this@AccountsFragment, "Error during loading fsa store: $it")
                }
            )



            // First link of the chain: once accounts load, partners are requested with the user's
            // three ids. Failures here are the only ones given a retry handler; the other error
            // callbacks pass null.
            accounts.observe(
                viewLifecycleOwner,
                {
                    userInfoProvider.userInfo?.let {
                        getAccountsViewModel().loadInnoPartners(
                            it.tpaId,
                            it.employerId,
                            it.employeeId
                        )
                    }
                },
                requireBaseActivity()::showSpinner,
                requireBaseActivity()::hideSpinner,
                {
                    requireBaseActivity().showApiError(
                        it,
                        AccountsRetryHandler(this@AccountsFragment)
                    )
                    y_2.l(this@AccountsFragment, "Error while loading accounts: $it")
                }
            )

            // ShortUserInfoUpdater stores each received user info on HomeFragment; only errors are
            // logged here.
            userInfo.observe(
                viewLifecycleOwner,
                ShortUserInfoUpdater,
                onError = { y_2.l(this@AccountsFragment, "Error in login: $it") }
            )

            // Partners are kept in HomeFragment.innoPartnerItems so the association observer below
            // can filter them, and then associations are loaded with the same three ids.
            innoPartners.observe(
                viewLifecycleOwner,
                onChanged = {
                    HomeFragment.innoPartnerItems = it
                    userInfoProvider.userInfo?.let {
                        getAccountsViewModel().loadInnoAssociations(
                            it.tpaId,
                            it.employerId,
                            it.employeeId
                        )
                    }
                },
                onError = {
                    requireBaseActivity().showApiError(it, null)
                    y_2.l(this@AccountsFragment, "Error while loading innopartnerRequest: $it")
                }
            )




            // Keeps only the partners whose innoPartnerKey appears in the returned ids.
            innoAssociationIds.observe(
                viewLifecycleOwner,
                onChanged = { it1 ->
                    // Filter innoPartners based on innoAssociationIds
                    val filteredPartners = HomeFragment.innoPartnerItems?.filter {
                        val partnerId = it.innoPartnerKey
                        // A null id list is treated as an empty list, so every partner is filtered
                        // out and the overlay is hidden in the else branch below.
                        it1?.contains(partnerId) ?: listOf<Long>().contains(partnerId)
                    }

                    if (filteredPartners != null) {
                        if (filteredPartners.isNotEmpty()) {


                            // All three rows reset to 4 and the main tab state to 3 before the
                            // when block, so modes from an earlier result do not linger. Each
                            // branch below overrides at most one row.
                            HomeFragment.row1Mode = 4
                            HomeFragment.row2Mode = 4
                            HomeFragment.row3Mode = 4
                            HomeFragment.mainTabState = 3


                            // The two store flags require both the partner name and the matching
                            // account type on the view model; the third flag requires only the
                            // partner name.
                            val fsaStorepresent =
                                containsPartnerName("FSA Store", filteredPartners) && getAccountsViewModel().hasFsaAccount
                            val hsaStorepresent =
                                containsPartnerName("HSA Store", filteredPartners) && getAccountsViewModel().hasHsaAccount
                            val shopWealthcare =
                                containsPartnerName("ShopWealthcare", filteredPartners)

                            // Each combination of the three flags sets exactly one row. Example:
                            // only fsaStorepresent true, with an FSA account, gives row2Mode 1 and
                            // mainTabState 2, while row1Mode and row3Mode stay 4.
                            when {
                                fsaStorepresent && hsaStorepresent && shopWealthcare -> {
                                    HomeFragment.row1Mode = 0
                                    HomeFragment.mainTabState = 3
                                }

                                !fsaStorepresent && hsaStorepresent && !shopWealthcare -> {
                                    HomeFragment.row2Mode = 0
                                    if ((getAccountsViewModel().hasHsaAccount && getAccountsViewModel().hasFsaAccount) || getAccountsViewModel().hasHsaAccount) {
                                        HomeFragment.mainTabState = 1
                                    } else if (getAccountsViewModel().hasFsaAccount && !getAccountsViewModel().hasHsaAccount) {
                                        // Hide the menu overlay and skip the icon update
                                        binding?.fabOverlay?.let { it1 -> hide(it1) }
                                        disableFocus()
                                        // return@observe leaves only this success lambda, skipping
                                        // the overlay show and updateTabIcons below.
                                        return@observe
                                    }
                                }

                                fsaStorepresent && !hsaStorepresent && !shopWealthcare -> {
                                    HomeFragment.row2Mode = 1
                                    if (getAccountsViewModel().hasFsaAccount) {
                                        HomeFragment.mainTabState = 2
                                    } else if (getAccountsViewModel().hasHsaAccount && !getAccountsViewModel().hasFsaAccount) {
                                        // Hide the menu overlay and skip the icon update
                                        binding?.fabOverlay?.let { it1 -> hide(it1) }
                                        disableFocus()
                                        return@observe
                                    }
                                }

                                !fsaStorepresent && !hsaStorepresent && shopWealthcare -> {
                                    HomeFragment.row2Mode = 2
                                    HomeFragment.mainTabState = 3
                                }

                                // When both store flags are true, mainTabState depends on the
                                // accounts: 1 for HSA only, 2 for FSA only, and 1 again when both
                                // are held.
                                fsaStorepresent && hsaStorepresent && !shopWealthcare -> {
                                    HomeFragment.row3Mode = 0
                                    if (getAccountsViewModel().hasHsaAccount && !getAccountsViewModel().hasFsaAccount) {
                                        HomeFragment.mainTabState = 1
                                    } else if (getAccountsViewModel().hasFsaAccount && !getAccountsViewModel().hasHsaAccount) {
                                        HomeFragment.mainTabState = 2
                                    } else if (getAccountsViewModel().hasHsaAccount && getAccountsViewModel().hasFsaAccount) {
                                        HomeFragment.mainTabState = 1
                                    }


                                }

                                fsaStorepresent && !hsaStorepresent && shopWealthcare -> {
                                    HomeFragment.row3Mode = 1
                                    HomeFragment.mainTabState = 3
                                }

                                !fsaStorepresent && hsaStorepresent && shopWealthcare -> {
                                    HomeFragment.row3Mode = 2
                                    HomeFragment.mainTabState = 3
                                }

                                else -> {
                                    HomeFragment.row1Mode = 1
                                }
                            }


                            // The overlay is shown and made focusable only when at least one
                            // partner flag is true.
                            if (hsaStorepresent || fsaStorepresent || shopWealthcare) {
                                binding?.fabOverlay?.let { it1 -> setVisible(it1) }
                                enableFocus()
                            }
                            // Icons refresh from the mainTabState just set by the when block
                            // above.
                            updateTabIcons()
                        } else {
                            // With no associated partner at all, the menu overlay is hidden and
                            // cannot take focus.
                            binding?.fabOverlay?.let { it1 -> hide(it1) }
                            disableFocus()
                        }
                    }

                }, onError = {
                    requireBaseActivity().showApiError(it, null)
                    y_2.l(this@AccountsFragment, "Error while loading innopartnerAssoRequest: $it")
                }
            )

        }

    }

    /**
     * Hides the menu items that the current modes exclude. Rows are checked in order row1, row2,
     * row3, and the first match wins. Example: row1Mode 4 and row2Mode 0 hide only item1. Items
     * that are already not visible are not animated again, and focus on the overlay is always
     * disabled.
     */
    fun updateFabVisibility() {
        // Loaded once and shared by every item animated in this call.
        val loadAnimation: Animation =
            AnimationUtils.loadAnimation(this.requireContext(), R.anim.boobles_icon_fab_close)

        if (HomeFragment.row1Mode == 0) {

            if (binding?.fabMenu?.item1?.visibility == View.VISIBLE || binding?.fabMenu?.item3?.visibility == View.VISIBLE) {

                binding?.fabMenu?.item1?.startAnimation(loadAnimation)
                binding?.fabMenu?.item3?.startAnimation(loadAnimation)

                binding?.fabMenu?.item1?.visibility = View.INVISIBLE
                binding?.fabMenu?.item3?.visibility = View.INVISIBLE
            }
            disableFocus()
        } else if (HomeFragment.row2Mode == 0) {
            if (binding?.fabMenu?.item1?.visibility == View.VISIBLE) {
                binding?.fabMenu?.item1?.startAnimation(loadAnimation)
                binding?.fabMenu?.item1?.visibility = View.INVISIBLE
            }
            disableFocus()
        } else if (HomeFragment.row2Mode == 1) {
            if (binding?.fabMenu?.item2?.visibility == View.VISIBLE) {
                binding?.fabMenu?.item2?.startAnimation(loadAnimation)
                binding?.fabMenu?.item2?.visibility = View.INVISIBLE
            }
            disableFocus()
        } else if (HomeFragment.row2Mode == 2) {
            if (binding?.fabMenu?.item3?.visibility == View.VISIBLE) {
                binding?.fabMenu?.item3?.startAnimation(loadAnimation)
                binding?.fabMenu?.item3?.visibility = View.INVISIBLE
            }
            disableFocus()
        } else if (HomeFragment.row3Mode == 0) {
            if (binding?.fabMenu?.item2?.visibility == View.VISIBLE || binding?.fabMenu?.item1?.visibility == View.VISIBLE) {

                binding?.fabMenu?.item2?.startAnimation(loadAnimation)
                binding?.fabMenu?.item1?.startAnimation(loadAnimation)

                binding?.fabMenu?.item2?.visibility = View.INVISIBLE
                binding?.fabMenu?.item1?.visibility = View.INVISIBLE
            }
            disableFocus()
        } else if (HomeFragment.row3Mode == 1) {
            if (binding?.fabMenu?.item3?.visibility == View.VISIBLE) {
                binding?.fabMenu?.item3?.startAnimation(loadAnimation)
                binding?.fabMenu?.item3?.visibility = View.INVISIBLE
            }
            disableFocus()
        } else if (HomeFragment.row3Mode == 2) {
            if (binding?.fabMenu?.item1?.visibility == View.VISIBLE || binding?.fabMenu?.item3?.visibility == View.VISIBLE) {

                binding?.fabMenu?.item1?.startAnimation(loadAnimation)
                binding?.fabMenu?.item3?.startAnimation(loadAnimation)

                binding?.fabMenu?.item1?.visibility = View.INVISIBLE
                binding?.fabMenu?.item3?.visibility = View.INVISIBLE
            }
            disableFocus()
        } else {
            disableFocus()
        }
    }


    /**
     * Closes the store menu: its three items and the deposit frame the HSA store's listener reads.
     */
    fun resetFabMenu() {
        binding?.fabMenu?.let { fab ->
            listOf(fab.item1, fab.item2, fab.item3, fab.fabTransferDeposit).forEach { it.visibility = View.INVISIBLE }
        }
    }

    /**
     * Both focus flags are set together so the overlay behaves the same with touch and non-touch
     * input.
     */
    fun enableFocus() {
        binding?.fabOverlay?.isFocusable = true
        binding?.fabOverlay?.isFocusableInTouchMode = true
    }

    /**
     * The counterpart of enableFocus; updateFabVisibility calls it on every path.
     */
    fun disableFocus() {
        binding?.fabOverlay?.isFocusable = false
        binding?.fabOverlay?.isFocusableInTouchMode = false
    }

    /**
     * Chooses the three menu icons from mainTabState 1, 2 or 3. Any other value leaves the current
     * icons unchanged.
     */
    fun updateTabIcons() {
        if (HomeFragment.mainTabState == 1) {
            binding?.fabMenu?.icon2?.setImageResource(R.drawable.ic_hsaacc_trans_white_circle)
            binding?.fabMenu?.icon1?.setImageResource(R.drawable.ic_fsaacc_trans_white_circle)
            binding?.fabMenu?.icon3?.setImageResource(R.drawable.ic_wealthcare_trans_white_circle)


        } else if (HomeFragment.mainTabState == 2) {

            binding?.fabMenu?.icon1?.setImageResource(2131231056)
            binding?.fabMenu?.icon2?.setImageResource(2131231069)
            binding?.fabMenu?.icon3?.setImageResource(R.drawable.ic_wealthcare_trans_white_circle)


        } else if (HomeFragment.mainTabState == 3) {

            binding?.fabMenu?.icon1?.setImageResource(R.drawable.ic_fsaacc_trans_white_circle)
            binding?.fabMenu?.icon2?.setImageResource(2131231069)
            binding?.fabMenu?.icon3?.setImageResource(R.drawable.welathcare_trans_white)


        }

    }

    /**
     * A stateless object implementing the function type, so it can be passed directly as the
     * userInfo success callback. Null input is ignored, leaving the stored value as it was.
     */
    object ShortUserInfoUpdater : (ShortUserInfo?) -> Unit {
        override fun invoke(it: ShortUserInfo?) {
            if (null == it) return

            // Stores a newly constructed ShortUserInfo built field by field from the received one,
            // not the received instance itself.
            HomeFragment.shortUserInfo = ShortUserInfo(
                it.employeeId,
                it.employerId,
                it.innoPartnerIds,
                it.languagePreference,
                it.supportedLanguagePreference,
                it.allowChangeDefaultLanguage,
                it.participantAccessRights,
                it.tpaId,
                it.userId,
                it.smartAccountId,

                it.investmentSolutionStates

            )
        }
    }

    /**
     * For every tab, animates the title size toward the selected or normal dimension and sets the
     * colour immediately. It relies on onViewCreated having installed a TextView custom view on
     * each tab; otherwise the cast throws.
     */
    fun highlightTab(position: Int) {

        binding?.tabLayout?.let { tabLayout ->
            for (index in 0 until tabLayout.tabCount) {
                tabLayout.getTabAt(index)?.let appliedForTab@{ tab ->
                    val textView = tab.customView as TextView

                    // textSize and getDimension both return pixels, so the two values are compared
                    // in the same unit.
                    val currentSize = textView.textSize
                    val targetSize =
                        resources.getDimension(
                            if (position == index)
                                R.dimen.fis_24sp
                            else
                                R.dimen.main_screen_welcome_textSize
                        )

                    // Skipping equal sizes means repeated calls or a reselected tab do not restart
                    // the animation. Otherwise the size moves to the target over 100 ms.
                    if (currentSize != targetSize) {
                        ValueAnimator.ofFloat(currentSize, targetSize)
                            .apply {
                                duration = 100
                                // The listener receives each animated value for this tab's
                                // TextView.
                                addUpdateListener(AnimatedTextSizeListener(textView))
                                start()
                            }
                    }

                    val color = if (position == index)
                        R.color.tab_text_selected_color
                    else
                        R.color.tab_text_color
                    // Colour is resolved through ContextCompat, so a colour state list resource
                    // resolves to its default colour.
                    textView.setTextColor(ContextCompat.getColor(requireContext(), color))
                }
            }
        }
    }
}
