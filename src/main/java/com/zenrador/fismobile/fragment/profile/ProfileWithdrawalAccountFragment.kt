/*
 * The bank account that direct-deposit reimbursements go to, the second step of
 * edit_profile_reimbursement_graph. The form (UserProfileViewModel.userState, built from the
 * loaded profile) lives on the graph's back-stack entry (ProfileWithdrawalNavControllerProvider),
 * so it survives the trip to the reimbursement method and back. Submitting checks the four fields
 * and saves the account as the current direct-deposit account through
 * ProfileViewModel.profileUserState (SetWithdrawalAccountAction). Once saved, a dialog offers to
 * validate the account now; WithdrawalAccountResultHandler then opens account validation or
 * returns to the profile (in onboarding, validating later moves on to the next step). Opened as the bill-pay withdrawal account editor
 * (bill_pay_edit_withdrawal_account, after the two-factor step) the form lives on this screen,
 * and once saved the bill-pay withdrawal account screen reads the account again and shows.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.biometric.y_2
import app.binding.FormWithdrawalAccountBinding2
import app.clicklistener.BaseFragment
import app.profile.ProfileViewModel
import app.profile.SetWithdrawalAccountAction
import app.profile.UserProfileViewModel
import app.util.UiHelpers
import app.util2.observe
import app.util2.requireBaseActivity
import app.util2.requireOnboardingActivity
import app.viewmodel.user.ToggleViewModel
import com.igoe.fismobile.R
import com.zenrador.fismobile.activity.ActivityOnboarding
import kotlinx.coroutines.sync.e_2
import onboarding.OnBoardingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import payments.WithdrawalViewModel

class ProfileWithdrawalAccountFragment : Fragment() {

    /**
     * Activity-scoped: the loaded profile, and the stream the save runs on.
     */
    private val profileViewModel by sharedViewModel<ProfileViewModel>()
    private val acknowledgeViewModel by sharedViewModel<ToggleViewModel>()
    private val withdrawalViewModel by sharedViewModel<WithdrawalViewModel>()
    private val onBoardingViewModel by sharedViewModel<OnBoardingViewModel>()

    /** Whether this is the bill-pay editor rather than the reimbursement graph's step. */
    private val billPayEditor by lazy {
        y_2.a(this).currentDestination?.id == R.id.bill_pay_edit_withdrawal_account
    }

    /**
     * Set by submit: the shared save stream keeps its last answer, so this screen acts only
     * on the answer to its own save.
     */
    private var saving = false

    private val viewModel: UserProfileViewModel by lazy {
        e_2.l(
            this,
            UserProfileViewModel::class,
            { (if (billPayEditor) this else ProfileWithdrawalNavControllerProvider(this).invoke()) as ViewModelStoreOwner },
            { parametersOf(profileViewModel.profileUser) }
        )
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FormWithdrawalAccountBinding2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = FormWithdrawalAccountBinding2.inflate(inflater, container)
        newBinding.setAccountSelection(viewModel.userState)
        newBinding.setBillerSelection(acknowledgeViewModel)
        newBinding.setPaymentSelection(profileViewModel)
        binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            lifecycleOwner = viewLifecycleOwner
            // The skip button belongs to the onboarding use of this layout.
            skipButton.visibility = View.GONE
            button.setOnClickListener { submit() }
        }

        profileViewModel.profileUserState.observe(
            viewLifecycleOwner,
            onSuccess = {
                if (billPayEditor) {
                    if (saving) {
                        saving = false
                        withdrawalViewModel.loadAccount()
                        y_2.a(this).popBackStack(R.id.bill_pay_withdrawal_account, false)
                    }
                } else if (saving) {
                    saving = false
                    BaseFragment.showErrorDialog(
                        requireBaseActivity(),
                        UiHelpers.getLanguageStringValue("withdrawal_account_saved_title"),
                        UiHelpers.getLanguageStringValue("withdrawal_account_validate_prompt"),
                        UiHelpers.getLanguageStringValue("withdrawal_account_validate_later"),
                        UiHelpers.getLanguageStringValue("withdrawal_account_validate_now")
                    ) { choice ->
                        // In onboarding, whose graph has neither the profile nor home, an account
                        // validated later moves the onboarding on to its next step.
                        if (choice != 1 && activity is ActivityOnboarding) {
                            onBoardingViewModel.completeStep(requireOnboardingActivity())
                        } else {
                            WithdrawalAccountResultHandler(this).invoke(choice)
                        }
                    }
                }
            },
            showSpinner = requireBaseActivity()::showSpinner,
            hideSpinner = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it) }
        )
    }

    /**
     * Saves the account when every field passes its rules; otherwise marks all four fields so
     * their errors show.
     */
    fun submit() {
        val form = viewModel.userState
        val fields = listOf(form.bankName, form.routingNumber, form.accountNumber, form.accountName)
        if (fields.all { it.isValid() }) {
            saving = true
            profileViewModel.profileUserState.loadInScopeWithUser(profileViewModel.viewModelScope) { userInfo, _ ->
                SetWithdrawalAccountAction(profileViewModel, form)(userInfo)
            }
        } else {
            fields.forEach { it.markDirty() }
        }
    }
}
