/*
 * The details of one HSA contribution bank account, the screen the account form opens after adding
 * an account (hsa_contributions_account_details_fragment): its nickname, bank, masked number and
 * status, with Edit (the account form on this account), Validate (the test deposits screen, shown
 * while the account awaits them) and Delete (at the server through HsaViewModel, then back to a
 * fresh profile whose contribution accounts are reloaded).
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.profile.HsaViewModel
import app.profile.ProfileViewModel
import app.profile.deleteHsaAccount
import app.profile2.AccountValidationFragmentArgs
import app.util.UiHelpers
import app.util2.navigateUnlessCurrent
import app.util2.navigateWithBuilder
import app.util2.observe
import app.util2.requireBaseActivity
import com.igoe.fismobile.R
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount
import hsa.HsaContributionDetailsArgs
import hsa.HsaContributionsAccountFormArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HsaContributionsAccountDetailsFragment : Fragment() {

    private val args: HsaContributionDetailsArgs by navArgs()
    private val viewModel: HsaViewModel by viewModel()
    private val profileViewModel: ProfileViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.fragment_hsa_contributions_account_details, container, false
        ).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var account = args.account
        // Shows the account as the server last gave it: the reloaded contribution accounts replace
        // the one the screen was opened with (validated since, for example).
        profileViewModel.hsaAccountsState.observe(viewLifecycleOwner, { accounts ->
            account = accounts?.firstOrNull { it.key == account.key } ?: account
            show(view, account)
        })
        profileViewModel.refreshHsaAccounts()
        show(view, account)

        view.findViewById<View>(R.id.hsa_account_edit_button).setOnClickListener {
            navigateUnlessCurrent(
                R.id.hsa_contributions_account_form_fragment,
                HsaContributionsAccountFormArgs(account, null).toBundle()
            )
        }

        view.findViewById<View>(R.id.hsa_account_validate_button).apply {
            setOnClickListener {
                navigateUnlessCurrent(
                    R.id.fragment_account_validation,
                    AccountValidationFragmentArgs(false, account).toBundle()
                )
            }
        }

        view.findViewById<View>(R.id.hsa_account_delete_button).setOnClickListener {
            viewModel.hsaResult.loadInScopeWithUser(viewModel.viewModelScope) { userInfo, _ ->
                viewModel.deleteHsaAccount(userInfo, account.key)
            }
        }

        viewModel.hsaResult.observe(
            viewLifecycleOwner,
            onSuccess = {
                profileViewModel.refreshHsaAccounts()
                navigateWithBuilder(R.id.profile_graph, null) {
                    it.setPopUpTo(R.id.profile_graph, true)
                }
            },
            showSpinner = requireBaseActivity()::showSpinner,
            hideSpinner = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it) }
        )
    }

    private fun show(view: View, account: HsaContributionAccount) {
        view.findViewById<TextView>(R.id.hsa_account_nickname_text).text = account.nickname
        view.findViewById<TextView>(R.id.hsa_account_bank_text).text = account.bankName
        view.findViewById<TextView>(R.id.hsa_account_number_text).text =
            account.number?.let { "****" + it.takeLast(4) }
        val awaitingDeposits = account.status == AWAITING_DEPOSITS
        view.findViewById<TextView>(R.id.hsa_account_status_text).setText(
            UiHelpers.getLanguageStringValue(if (awaitingDeposits) "hsa_contribution_account_awaiting_validation"
            else "hsa_contribution_account_active")
        )
        view.findViewById<View>(R.id.hsa_account_validate_button).visibility = if (awaitingDeposits) View.VISIBLE else View.GONE
    }

    private companion object {
        // The server's status of an account that waits for its test deposits.
        const val AWAITING_DEPOSITS = 2
    }
}
