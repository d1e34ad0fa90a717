/*
 * Shows the user's saved direct-deposit bank account as a read-only form, or a prompt to add one
 * when no account is stored. The fragment binds the shared ProfileViewModel to the inflated
 * layout, starts an employee load, and reacts to three observed states. The profile state fills or
 * swaps the account fields. The employee profile state either opens a dialog or disables a
 * navigation destination. The profile user state is handed back to the view model. A back-press
 * callback is created once per fragment but registered once per view, and the binding is cleared
 * on view destruction, so every binding access is null-safe.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.biometric.y_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.account.RelationshipLabels
import app.binding.OpportunityViewAccountBinding
import app.coroutines.CardRequestType
import app.util3.IntHashMixer
import app.util.UiHelpers.getLanguageStringValue
import app.opportunities.ui.ViewAccountClickListener
import app.products.FocusChangeListener
import app.profile.ProfileViewModel
import app.ui.click.FragmentClickListener
import app.util2.MaskAllButLastFourTransformation
import app.util2.ViewUtils
import app.util2.hide
import app.util2.requireBaseActivity
import app.util2.popBackStackTo
import app.util2.setVisible
import app.withdrawal.WithdrawalAccountForm
import com.igoe.fismobile.R
import java.util.Locale
import kotlinx.coroutines.sync.e_2

class OpportunityViewAccountFragment : Fragment() {
    // Shared with the host activity's view model store
    val viewModel: ProfileViewModel by lazy {
        e_2.l(this, ProfileViewModel::class, { activity as ViewModelStoreOwner }, null) as ProfileViewModel
    }
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: OpportunityViewAccountBinding? = null
    private var backPressCallback: OnBackPressedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate so it already exists when onCreateView registers it, and enabled from
        // the start.
        backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Removing itself first means this handler fires at most once, and later back
                // presses fall through to the dispatcher's other callbacks.
                this.remove()
                y_2.a(this@OpportunityViewAccountFragment).popBackStack(R.id.fragment_reimbursement_method_selector, false)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Registered against viewLifecycleOwner so the dispatcher also detaches it with the view,
        // alongside the explicit remove in onDestroyView.
        backPressCallback?.let { requireBaseActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it) }

        val inflated = OpportunityViewAccountBinding.inflate(inflater, container, false)
        binding = inflated
        inflated.viewmodel = viewModel
        return inflated.root
    }

    override fun onDestroyView() {
        backPressCallback?.remove()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loadEmployee()

        binding?.profileMenuActionBar?.setOnClickListener(ViewAccountClickListener(this, 0))
        binding?.directDeposit?.setOnClickListener(FragmentClickListener(this, 16))
        binding?.createNewAccount?.setOnClickListener(ViewAccountClickListener(this, 1))

        binding?.userAccountChecking?.hint = null
        // Routing and account number get the same setup: hint cleared, display passed through
        // MaskAllButLastFourTransformation, and a focus listener attached.
        listOf(binding?.userAccountRouting, binding?.userAccountNumber).forEach { field ->
            field?.let {
                it.hint = null
                it.transformationMethod = MaskAllButLastFourTransformation.INSTANCE
                it.onFocusChangeListener = FocusChangeListener(1, it)
            }
        }

        viewModel.profileState.observe(viewLifecycleOwner, {
            // A profile with stored last digits counts as having an account. A null profile or
            // empty digits takes the not-set branch.
            val hasNoLastDigits = it?.bankAccountNumberLastDigits.isNullOrEmpty()
            if (!hasNoLastDigits) {
                applyDirectDepositState(false)
                it?.let { user ->
                    val account = WithdrawalAccountForm.create(user, false)
                    binding?.account = account
                    // Pushes the new account into the layout immediately, before the explicit
                    // setText calls below write the formatted values.
                    binding?.executePendingBindings()
                    binding?.userAccountChecking?.setText(account.accountType.get()?.getAccountCategory())
                    binding?.userAccountRouting?.setText(account.routingNumber.getValue())
                    binding?.userAccountNumber?.setText(account.accountNumber.getValue())
                    // The enum name is lowercased and only its first character title-cased, e.g.
                    // "DIRECT_DEPOSIT" becomes "Direct_deposit".
                    binding?.withdrawMethod?.setText(account.reimbursementMethod.get()?.name.orEmpty().lowercase().replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(
                            Locale.getDefault()
                        ) else it.toString()
                    })
                }
            } else {
                applyDirectDepositState(true)
            }
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, { error ->
            y_2.l(this, IntHashMixer.reportAndAppend(requireBaseActivity(), error, null, "Error loading user: ", error))
        })

        viewModel.employeeProfileState.observe(viewLifecycleOwner, {
            if (it != null) {
                // A null employee profile does nothing. Otherwise the dialog needs both the
                // UpdateDirectDepositInfo feature and RelationshipLabels eligibility. Failing
                // either disables home_fragment instead.
                if (viewModel.participant.isEnabled(CardRequestType.UpdateDirectDepositInfo) && RelationshipLabels.isEligible(it)) {
                    val listener = OpportunityViewAccountNavigationAction(this)
                    requireBaseActivity().showDialog(ViewUtils.createDialog(requireContext(), listener), true)
                } else {
                    popBackStackTo(R.id.home_fragment, this, false)
                }
            }
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, { error ->
            y_2.l(this, IntHashMixer.reportAndAppend(requireBaseActivity(), error, null, "Error during updating an employee profile: ", error))
        })

        viewModel.profileUserState.observe(viewLifecycleOwner, {
            // Every emission, even null, switches to the not-set layout before any user is
            // forwarded to the view model.
            applyDirectDepositState(true)
            it?.let { user ->
                viewModel.setProfileUser(user)
            }
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, { error ->
            requireBaseActivity().showApiError(error, null)
        })
    }

    /**
     * True shows the direct-deposit button with a title and empty subtitle, and hides notSet.
     * False shows notSet with the review-details subtitle and hides the button. Both paths end by
     * invalidating the title layout so it redraws.
     */
    private fun applyDirectDepositState(notSet: Boolean) {
        if (notSet) {
            binding?.notSet?.hide()
            binding?.directDeposit?.setVisible()
            binding?.direcDepositTitleLayout?.setTitle(getLanguageStringValue("direct_deposit_title"))
            binding?.direcDepositTitleLayout?.setSubtitle("")
            binding?.direcDepositTitleLayout?.invalidate()
        } else {
            binding?.direcDepositTitleLayout?.setTitle(getLanguageStringValue("direct_deposit_title"))
            binding?.direcDepositTitleLayout?.setSubtitle(getLanguageStringValue("direct_deposit_review_details"))
            binding?.notSet?.setVisible()
            binding?.directDeposit?.hide()
        }
        binding?.direcDepositTitleLayout?.invalidate()
    }
}
