/*
 * Shows the bill-pay withdrawal account screen and gates editing it behind a permission check and
 * a two-factor step. Tapping edit, or a fragment result asking to restart the flow, calls
 * navigateToEditWithdrawal. That method asks the 2FA view model for an update, and the answer
 * comes back through actionEvent, which picks the edit screen, the code-delivery screen or a
 * blocked screen. Alongside this, the client IP address is loaded and copied into the account
 * service.
 */
package com.zenrador.fismobile.fragment.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import bundles.BundleBuilder
import app.login.AccountService
import app.profile.TwoFaViewModel
import app.util2.requireBaseActivity
import app.viewmodel.user.IpifyViewModel
import com.zenrador.fismobile.repository.model.user.TwoFaAction
import databinding.FragmentBillPayWithdrawalAccountBinding
import payments.WithdrawalViewModel
import com.igoe.fismobile.R
import kotlinx.coroutines.sync.e_2
import app.util2.navigateUnlessCurrent
import app.util.UiHelpers.getLanguageStringValue
import app.util.UiHelpers.isAccountLockedOut
import app.register.ui.UnableToRegisterFragment2.BackButtonAction
import app.coroutines.CardRequestType

class WithdrawalAccountFragment : Fragment() {

    // View models are shared with the hosting activity
    private val withdrawalViewModel: WithdrawalViewModel by lazy {
        e_2.l(this, WithdrawalViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
    private val navController: TwoFaViewModel by lazy {
        e_2.l(this, TwoFaViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
    private val sessionViewModel: IpifyViewModel by lazy {
        e_2.l(this, IpifyViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    private val directDepositForm: AccountService by lazy {
        e_2.k(this).get(AccountService::class, null, null)
    }
    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no view after it is
     * destroyed, which is why onViewCreated reaches it through safe calls.
     */
    private var binding: FragmentBillPayWithdrawalAccountBinding? = null

    /**
     * Without UpdateDirectDepositInfo permission no 2FA request is made and only an error message
     * shows. With it, the result arrives later through actionEvent, observed in onViewCreated.
     */
    fun navigateToEditWithdrawal() {
        if (withdrawalViewModel.permissions.isEnabled(CardRequestType.UpdateDirectDepositInfo)) {
            navController.request2faUpdate(R.id.bill_pay_edit_withdrawal_account)
        } else {
            requireBaseActivity().showErrorMessage(getLanguageStringValue("edit_profile_reimb_method_direct_deposit_error"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so a result delivered while this
        // fragment has no view is still received.
        BundleBuilder.setFragmentResultListener(this) { _, bundle ->
            val restartMfaFlow = bundle.getBoolean("restartMfaFlow", false)
            // launchWhenStarted holds the navigation until the fragment is at least started. A
            // result whose restartMfaFlow is false or missing does nothing.
            this@WithdrawalAccountFragment.lifecycleScope.launchWhenStarted {
                if (restartMfaFlow) {
                    navigateToEditWithdrawal()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentBillPayWithdrawalAccountBinding.inflate(inflater, container, false).apply {
            viewModel = withdrawalViewModel
        }.also { this.binding = it }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // BLOCK goes to the cannot-proceed screen with a locked-out message and forced logout.
        // NONE means no code is required, so it goes straight to the edit screen. Any other action
        // goes to code delivery first.
        navController.actionEvent.observe(viewLifecycleOwner, { action ->
            if (action == TwoFaAction.BLOCK) {
                navigateUnlessCurrent(R.id.cannot_proceed_action, BundleBuilder.bundleOf(
                    "MESSAGE_KEY" to getLanguageStringValue("user_account_is_locked_out"),
                    "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT))
            } else {
                val dest = if (action == TwoFaAction.NONE) {
                    R.id.bill_pay_edit_withdrawal_account
                } else {
                    R.id.payment_2fa_select_code_delivery_fragment
                }
                navigateUnlessCurrent(dest)
            }

        }, onLoadingStarted = requireBaseActivity()::showSpinner, onLoadingFinished = requireBaseActivity()::hideSpinner,
            onError = { ex ->
                if (ex?.errorResponse?.code == 401) {
                    // A 401 forces logout with no message key, and a lockout adds the locked-out
                    // message. Every other error, including a null one, is shown as an API error.
                    navigateUnlessCurrent(R.id.cannot_proceed_action, BundleBuilder.bundleOf(
                        "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT))
                } else if (ex != null && isAccountLockedOut(ex)) {
                    navigateUnlessCurrent(R.id.cannot_proceed_action, BundleBuilder.bundleOf("MESSAGE_KEY" to getLanguageStringValue(
                        "user_account_is_locked_out"), "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT))
                } else {
                    requireBaseActivity().showApiError(ex)
                }
            })

        sessionViewModel.loadIpify()

        // A null address is stored as an empty string, so the account service's ipAddress is
        // always set once a value arrives.
        sessionViewModel.ipAddress.observe(viewLifecycleOwner, {
            directDepositForm.ipAddress = it ?: ""
        }, onLoadingStarted = {requireBaseActivity().showSpinner()}, onLoadingFinished = requireBaseActivity()::hideSpinner,
        onError = {ex -> requireBaseActivity().showApiError(ex)})

        // The button takes the same permission and 2FA path as the restart result in onCreate.
        binding?.editWithdrawal?.setOnClickListener { navigateToEditWithdrawal() }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
