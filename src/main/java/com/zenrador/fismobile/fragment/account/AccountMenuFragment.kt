/*
 * One account's screen: the account's title, a pager with a page for each of the account's
 * screens (details, contributions, investments, transactions, preferences, ...) and a menu of
 * those screens (AccountDetailsMenuFragment) that folds out over the pager. It opens on the
 * action its arguments name; the menu and ItemClickHandler move the pager or leave for another
 * screen.
 */
package com.zenrador.fismobile.fragment.account

import accounts.AccountPagerAdapter
import accounts.AccountViewModel
import accounts.ClickRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.widget.ViewPager2
import app.binding.FragmentAccountMenuBinding
import app.callbacks.DispatchingObserver
import app.profile.ProfileViewModel
import app.util2.requireBaseActivity
import com.igoe.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.InvestSolutionState
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import kotlinx.coroutines.sync.e_2
import navigation.AccountMenuArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AccountMenuFragment : Fragment() {

    @JvmField
    var binding: FragmentAccountMenuBinding? = null

    private val args by lazy { AccountMenuArgs.fromBundle(requireArguments()) }

    private val accountViewModel: AccountViewModel by viewModel { parametersOf(args.account) }

    fun viewModel(): AccountViewModel = accountViewModel

    private val account: Account
        get() = accountViewModel.account

    private val profileViewModel: ProfileViewModel by lazy {
        e_2.l(this, ProfileViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    /**
     * The menu's rows, by the accounts list's rules (AccountListItemView.refresh): the pager's
     * pages and the actions that open another screen.
     */
    val accountActions: List<AccountAction>
        get() {
            val actions = mutableListOf(AccountAction.DETAILS)
            if (account.isHSA) actions += AccountAction.CONTRIBUTIONS
            if ((account.isHSA || account.isVEBA) && account.isInvestmentAvailable) {
                when (account.investmentSolutionState) {
                    InvestSolutionState.DEVENIR -> actions += AccountAction.INVESTMENTS
                    InvestSolutionState.DRIVE -> actions += AccountAction.INVESTMENTS_WEB_PORTAL
                    else -> Unit
                }
            }
            if (account.isHSA && account.isHSAAdvanceEligible) actions += AccountAction.HSA_ADVANCE
            actions += AccountAction.TRANSACTIONS
            val method = profileViewModel.profileUser.reimbursementMethod
            if (ReimbursementMethod.CARD in profileViewModel.getReimbursementMethods() && method != null && method != ReimbursementMethod.CARD) {
                actions += AccountAction.CONNECTED_CASH
            }
            if (account.isAutoPayEnabled || account.isAutoReimbursementEnabled) actions += AccountAction.PREFERENCES
            if (account.highYieldEligibility || account.highYieldOptIn) actions += AccountAction.HIGH_YIELD
            if ((account.isHSA || account.isVEBA) && account.planStartDate != null && account.planEndDate != null && !requireActivity().isRestricted) {
                actions += AccountAction.VIEW_BENEFICIARIES
            }
            if (account.isHSA) actions += AccountAction.TAX_FORM
            if (account.isHSA || account.isVEBA) actions += AccountAction.HSA_STATEMENTS
            return actions
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentAccountMenuBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_account_menu, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.title.setTitle(account.displayHeader)
        binding.subtitle.text = account.accountTypeStr
        binding.topWrapper.setOnClickListener(ClickRouter(this, 0, binding))
        binding.accountMenuPager.isUserInputEnabled = false
        binding.accountMenuPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                visibleActions().getOrNull(position)?.let { this@AccountMenuFragment.binding?.currentScreenTitle?.setText(it.resId) }
            }
        })
        accountViewModel.dialogEvents.loading.observe(viewLifecycleOwner, DispatchingObserver(2, this))
        openWithTitle(args.action, args.action.name)
        if (childFragmentManager.findFragmentById(R.id.expanded_menu_contanier) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.expanded_menu_contanier, AccountDetailsMenuFragment())
                .commit()
        }
        showDetails(false)
    }

    /** The account's screens that the pager holds, in menu order. */
    fun visibleActions(): List<AccountAction> =
        accountActions - listOf(AccountAction.INVESTMENTS_WEB_PORTAL, AccountAction.CONNECTED_CASH)

    /**
     * Builds the pager for actionName (the transactions page opens on its list when that is
     * TRANSACTIONS) and shows the action's page under its title.
     */
    fun openWithTitle(action: AccountAction, actionName: String) {
        val binding = binding ?: return
        val actions = visibleActions()
        binding.accountMenuPager.adapter = AccountPagerAdapter(
            requireBaseActivity(), childFragmentManager, viewLifecycleOwner.lifecycle, account, actions, actionName
        )
        val index = actions.indexOf(action).coerceAtLeast(AccountDetailsMenuFragment.defaultIndex)
        binding.accountMenuPager.setCurrentItem(index, false)
        binding.currentScreenTitle.setText(actions[index].resId)
        showDetails(false)
    }

    fun openBeneficiaries() {
        binding?.currentScreenTitle?.setText(AccountAction.VIEW_BENEFICIARIES.resId)
        showDetails(false)
    }

    /** Shows the page the pager is on, under its own title, with the menu folded. */
    fun openDefault() {
        val position = binding?.accountMenuPager?.currentItem ?: return
        visibleActions().getOrNull(position)?.let { binding?.currentScreenTitle?.setText(it.resId) }
        showDetails(false)
    }

    /** Folds the menu out over the pages (true) or back (false). */
    fun showDetails(show: Boolean) {
        val binding = binding ?: return
        binding.expandedMenuContanier.visibility = if (show) View.VISIBLE else View.GONE
        binding.accountMenuPager.visibility = if (show) View.GONE else View.VISIBLE
    }

    fun expandMenu(expand: Boolean) = showDetails(expand)

    fun setBusy(busy: Boolean) {
        if (busy) requireBaseActivity().showSpinner() else requireBaseActivity().hideSpinner()
    }
}
