/*
 * Gates the reimbursement-account screen behind participant access and a two-factor check, then
 * routes the user according to the outcome. On creation it asks the profile view model whether the
 * participant has access. If so, it asks the 2FA view model for an update keyed to the
 * account-view destination. Otherwise it sends the user to the cannot-proceed screen. Once the
 * view exists, it observes the 2FA view model's action events and navigates on each result. While
 * a request is running it shows the activity spinner, and it maps failures to logout, lock-out or
 * generic error screens.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.binding.FormWithdrawalAccountBinding
import androidx.core.os.bundleOf
import app.profile.ProfileViewModel
import app.profile.TwoFaViewModel
import app.register.ui.UnableToRegisterFragment2.BackButtonAction
import app.util.UiHelpers.getLanguageStringValue
import app.util.UiHelpers.isAccountLockedOut
import app.util2.navigateUnlessCurrent
import app.util2.navigateUp
import app.util2.requireBaseActivity
import com.zenrador.fismobile.repository.model.user.TwoFaAction
import com.igoe.fismobile.R
import java.net.HttpURLConnection
import kotlinx.coroutines.sync.e_2

class OpportunityAccountFragment : Fragment() {

    // Both view models are shared with the host activity.
    private val accountViewModel: ProfileViewModel by lazy {
        e_2.l(this, ProfileViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
    private val navViewModel: TwoFaViewModel by lazy {
        e_2.l(this, TwoFaViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without access no 2FA request is made. The cannot-proceed screen gets the MFA error
        // text, TITLE_KEY true, and a back action returning to the opportunity fragment.
        if (accountViewModel.hasParticipantAccess()) {
            navViewModel.request2faUpdate(R.id.opportunity_view_account_fragment)
        } else {
            navigateUnlessCurrent(
                R.id.cannot_proceed_action,
                bundleOf(
                    "MESSAGE_KEY" to getLanguageStringValue("mfa_error_for_edit_your_reimbursement_method"),
                    "TITLE_KEY" to true,
                    "BACK_BUTTON_ACTION" to BackButtonAction.OPPORTUNITY_FRAGMENT
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FormWithdrawalAccountBinding.inflate(inflater, container)
        // The form's paymentSelection variable is bound to the activity-shared profile view model,
        // so the layout reads its state from there.
        binding.paymentSelection = accountViewModel
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Four callbacks are passed: result action, load start, load end and error. Tying them to
        // viewLifecycleOwner stops them once the view is destroyed.
        navViewModel.actionEvent.observe(
            viewLifecycleOwner,
            { action ->
                if (action == TwoFaAction.BLOCK) navigateUnlessCurrent(
                    R.id.cannot_proceed_action,
                    bundleOf(
                        "MESSAGE_KEY" to getLanguageStringValue("user_account_is_locked_out"),
                        "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT
                    )
                )
                else {
                    // The current destination is popped first. NONE then opens the account view,
                    // and any other non-BLOCK action opens code-delivery selection.
                    navigateUp()
                    if (action ==
                        TwoFaAction.NONE) navigateUnlessCurrent(
                        R.id.opportunity_view_account_fragment
                    )
                    else navigateUnlessCurrent(
                        R.id.opportunity_2fa_select_code_delivery_fragment,
                        bundleOf("BACK_BUTTON_ACTION" to BackButtonAction.OPPORTUNITY_FRAGMENT)
                    )
                }
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { e ->
                when {
                    // Checked before lock-out, so a 401 forces logout with no message even if the
                    // error also counts as locked out.
                    e?.errorResponse?.code == HttpURLConnection.HTTP_UNAUTHORIZED -> navigateUnlessCurrent(
                        R.id.cannot_proceed_action,
                        bundleOf("BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT)
                    )
                    // The null check guards isAccountLockedOut. A null error falls through to
                    // showApiError with null.
                    e != null && isAccountLockedOut(e) -> navigateUnlessCurrent(
                        R.id.cannot_proceed_action,
                        bundleOf(
                            "MESSAGE_KEY" to getLanguageStringValue("user_account_is_locked_out"),
                            "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT
                        )
                    )
                    else -> requireBaseActivity().showApiError(e, null)
                }
            }
        )
    }
}
