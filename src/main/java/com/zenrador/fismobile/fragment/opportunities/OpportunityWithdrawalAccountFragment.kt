/*
 * The direct-deposit (withdrawal) account of the opportunities flow (edit_withdrawal_account),
 * opened from the view-account screen. It shows the saved bank account in the withdrawal account
 * form, bound to the shared ProfileViewModel. The edit button asks, in the same dialog as the
 * view-account screen, whether to change the account: choosing it opens account validation,
 * anything else turns off the home entry of the graph (OpportunityWithdrawalAccountNavigationAction).
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.binding.EditAccountFormBindingBase
import app.profile.ProfileViewModel
import app.util2.ViewUtils
import app.util2.requireBaseActivity
import app.withdrawal.WithdrawalAccountForm
import kotlinx.coroutines.sync.e_2

class OpportunityWithdrawalAccountFragment : Fragment() {

    // Shared with the host activity's view model store
    private val viewModel: ProfileViewModel by lazy {
        e_2.l(this, ProfileViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: EditAccountFormBindingBase? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = EditAccountFormBindingBase.inflate(inflater, container, false)
        inflated.setProfileViewModel(viewModel)
        binding = inflated
        return inflated.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.editButton?.setOnClickListener {
            requireBaseActivity().showDialog(ViewUtils.createDialog(requireContext(), OpportunityWithdrawalAccountNavigationAction(this)), true)
        }

        viewModel.profileState.observe(viewLifecycleOwner, { user ->
            // A profile without stored account digits leaves the form empty.
            if (user != null && !user.bankAccountNumberLastDigits.isNullOrEmpty()) {
                binding?.setForm(WithdrawalAccountForm.create(user, false))
                binding?.executePendingBindings()
            }
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, { error ->
            requireBaseActivity().showApiError(error, null)
        })
    }
}
