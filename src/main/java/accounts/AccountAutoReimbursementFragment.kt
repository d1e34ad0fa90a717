/*
 * Shows whether the account's auto-payment option is on, as a pair of radio buttons inside the
 * parent preferences screen, and shares that parent's view model. On view creation it wires the
 * two buttons and observes the view model's navigation and account-update streams, showing the
 * activity spinner and API errors while each runs. It then starts a reload of all accounts and
 * picks the one shown here. Each update that arrives replaces the stored account when it is
 * non-null and re-checks the radios from the account's option codes.
 */
package accounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.binding.FragmentAccountPreferencesAutoReimbursementBinding
import app.clicklistener.ClickHandler
import androidx.fragment.app.Fragment as BaseFragment
import app.util2.RequestIdGenerator
import app.util2.hasOptionCode
import app.util2.requireBaseActivity
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.account.InternalFlexAcctOptions

class AccountAutoReimbursementFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views between
     * those calls; the ?. calls below do nothing once it is null.
     */
    var binding: FragmentAccountPreferencesAutoReimbursementBinding? = null

    /**
     * Read from the parent on every access rather than cached; the cast throws if this fragment is
     * not hosted by AccountPreferencesFragment.
     */
    val viewModel: AccountPreferencesViewModel
        get() = (parentFragment as AccountPreferencesFragment).viewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccountPreferencesAutoReimbursementBinding.inflate(inflater, container, false)
        // Non-null here because it was assigned on the previous line.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super so the old view tree is not kept after destruction.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.actionButton?.setOnClickListener {
            // The chosen type is saved through the view model's navigation stream (ClickHandler
            // branch 4), whose result the observer below handles.
            ClickHandler(4, this@AccountAutoReimbursementFragment).onClick(it)
        }

        // When the navigation event arrives, the parent removes this fragment.
        viewModel.navigationEvents.observe(
            viewLifecycleOwner,
            {
                (parentFragment as AccountPreferencesFragment)
                    .removeChildFragment(this@AccountAutoReimbursementFragment)
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { error ->
                requireBaseActivity().showApiError(error, null)
            }
        )

        binding?.clickButton?.setOnClickListener {
            requireBaseActivity().onBackPressed()
        }

        viewModel.accountUpdates.observe(
            viewLifecycleOwner,
            { account ->
                if (account != null) {
                    // A null result, such as no matching account, keeps the current account, but
                    // the radios are still refreshed from it.
                    viewModel.account = account
                }
                setupView()
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { error ->
                requireBaseActivity().showApiError(error, null)
            }
        )

        // Reload the account shown on this screen
        val preferencesViewModel = viewModel
        // Captured before launch, so the lookup matches the flexKey of the account shown when the
        // view was created, even if viewModel.account is replaced meanwhile.
        val account = viewModel.account
        preferencesViewModel.accountUpdates.loadInScopeWithUser(preferencesViewModel.viewModelScope) { userInfo, _ ->
            preferencesViewModel.accountsRepository.getAccounts(
                RequestIdGenerator.getLanguageCode(),
                userInfo,
                AccountsFilterType.ALL
            ).firstOrNull { it.flexKey == account.flexKey }
        }
    }

    private fun setupView() {
        binding?.let {
            // The listener is attached again on every update, replacing the previous one.
            it.radioGroup.setOnCheckedChangeListener(RadioButtonStyler())
            // Example: when the option list holds the auto-pay provider code, autoPaymentRadio is
            // checked; otherwise noAutoPaymentRadio is.
            val isAutoEnabled =
                viewModel.account.internalFlexAcctOptions.hasOptionCode(InternalFlexAcctOptions.InternalFlexAcctOptionsAutoPayProvider.code)

            if (isAutoEnabled) {
                binding?.autoPaymentRadio?.isChecked = true
            } else {
                binding?.noAutoPaymentRadio?.isChecked = true
            }
        }
    }

}
