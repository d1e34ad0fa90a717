/*
 * The direct-deposit (withdrawal) account of the opportunities flow (edit_withdrawal_account),
 * opened from the view-account screen. It shows the saved bank account, or an empty form for a new
 * one, in the withdrawal account form, bound to the shared ProfileViewModel; its delete button
 * deletes the saved account as the view-account screen does. The edit button saves the account as
 * the direct-deposit account (SetWithdrawalAccountAction), and the form then shows the server's
 * answer; once saved, the same dialog as the view-account screen asks whether to validate it:
 * choosing it opens account validation, anything else goes back home
 * (OpportunityWithdrawalAccountNavigationAction).
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.binding.EditAccountFormBindingBase
import app.dialog.AlertDialog
import app.profile.DeleteDirectDepositAction
import app.profile.ProfileViewModel
import app.profile.SetWithdrawalAccountAction
import app.util2.ViewUtils
import app.util.UiHelpers.getLanguageStringValue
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

    /** The form on screen, which the edit button saves. */
    private var form: WithdrawalAccountForm? = null

    /**
     * Set by the edit button: the shared save stream keeps its last answer, so the dialog shows
     * only for this screen's own save.
     */
    private var saving = false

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
            val edited = form ?: return@setOnClickListener
            saving = true
            viewModel.profileUserState.loadInScopeWithUser(viewModel.viewModelScope) { userInfo, _ ->
                SetWithdrawalAccountAction(viewModel, edited)(userInfo)
            }
        }

        // The account screen's delete: the same question, and the form then shows the profile
        // without an account.
        binding?.deleteButton?.setOnClickListener {
            requireBaseActivity().showDialog(AlertDialog.Factory.newInstance(getLanguageStringValue("delete_direct_deposit_account_desc"), null,
                arrayOf(getLanguageStringValue("No"), getLanguageStringValue("Yes"))) { choice ->
                if (choice == 1) {
                    viewModel.profileUserState.loadInScopeWithUser(viewModel.viewModelScope) { userInfo, _ ->
                        DeleteDirectDepositAction(viewModel)(userInfo).also(viewModel::setProfileUser)
                    }
                }
            }, true)
        }

        viewModel.profileUserState.observe(viewLifecycleOwner, {
            if (saving) {
                saving = false
                requireBaseActivity().showDialog(ViewUtils.createDialog(requireContext(), OpportunityWithdrawalAccountNavigationAction(this)), true)
            }
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, { error ->
            saving = false
            requireBaseActivity().showApiError(error, null)
        })

        viewModel.profileState.observe(viewLifecycleOwner, { user ->
            // A profile without stored account digits gives an empty form for a new account, with
            // nothing to delete (the account screen, too, offers Delete only for an account).
            if (user != null) {
                form = WithdrawalAccountForm.create(user, true)
                binding?.deleteButton?.visibility = if (user.bankAccountNumberLastDigits.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding?.setForm(form)
                binding?.executePendingBindings()
            }
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, { error ->
            requireBaseActivity().showApiError(error, null)
        })
    }
}
