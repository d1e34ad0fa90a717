/*
 * Lets the user choose how a two-factor code is delivered in the opportunities flow, then moves on
 * to code entry once the chosen request succeeds. The three option checkboxes and the next button
 * all share the view model's twoFaObservable, so selection state lives on the activity-scoped
 * model rather than in this fragment. The SMS and email events report loading, success and
 * failure: success records the method and navigates on, and failure goes through handleError. If
 * no code can be requested at all, the screen immediately sends the user to the unable-to-proceed
 * destination.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.y_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.ui2.DispatchingClickListener
import app.ui.click.FragmentClickListener
import app.opportunities.ui.SelectCodeDeliveryCheckListener
import com.zenrador.fismobile.api.exception.ApiException
import com.igoe.fismobile.R
import app.binding.TwoFactorVerificationBinding
import dialogs.showAlertDialog
import app.util.UiHelpers
import app.util2.navigateWithBuilder
import app.util2.observe
import app.util2.requireBaseActivity
import kotlinx.coroutines.sync.e_2
import s9.b_2
import app.profile.TwoFaViewModel
import app.signup.VerificationMethod
import app.register.ui.UnableToRegisterFragment2.BackButtonAction

class OpportunitySelectCodeDeliveryFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every later access uses safe calls and
     * does nothing once the view is gone.
     */
    var binding: TwoFactorVerificationBinding? = null

    // Shared with the host activity, which must be a ViewModelStoreOwner
    val viewModel: TwoFaViewModel by lazy {
        e_2.l(this, TwoFaViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The observable is bound into the layout as verificationState, so the layout reads the
        // same state object the listeners update.
        return TwoFactorVerificationBinding.inflate(inflater, container, false).apply {
            verificationState = viewModel.twoFaObservable
        }.also { binding = it }.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no reference to a destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mfaState = viewModel.twoFaObservable

        binding?.apply {
            progressBar.visibility = View.GONE

            // listOfNotNull skips any missing checkbox, so indices follow the filtered list: with
            // all three present they are 0, 1 and 2. Every listener also receives DEFAULT_INDEX,
            // which is 0.
            listOfNotNull(
                binding?.firstOptionCheckbox,
                binding?.secondOptionCheckbox,
                binding?.thirdOptionCheckbox
            ).forEachIndexed { index, checkBox ->
                checkBox.setOnCheckedChangeListener(SelectCodeDeliveryCheckListener(mfaState, index, DEFAULT_INDEX))
            }

        }
        // Tied to viewLifecycleOwner, so callbacks stop when the view is destroyed. The activity
        // spinner brackets each request.
        viewModel.smsEvent.observe(
            owner = viewLifecycleOwner,
            onSuccess = { selectVerificationType(VerificationMethod.SMS) },
            showSpinner = requireBaseActivity()::showSpinner,
            hideSpinner = requireBaseActivity()::hideSpinner,
            onError = { apiException -> handleError(this, apiException) }
        )

        viewModel.emailEvent.observe(
            owner = viewLifecycleOwner,
            onSuccess = { selectVerificationType(VerificationMethod.EMAIL) },
            showSpinner = requireBaseActivity()::showSpinner,
            hideSpinner = requireBaseActivity()::hideSpinner,
            onError = { apiException -> handleError(this, apiException) }
        )
        // Runs after the observers are registered. The message explains the code cannot be sent,
        // and the back action returns to the opportunity screen.
        if(!viewModel.twoFaObservable.canRequestCode()){
            navigateWithBuilder(R.id.two_factor_unable_proceed_action,
                b_2.a(
                    "MESSAGE_KEY" to getString(R.string.mfa_error_for_registration_and_non_registration_code),
                    "BACK_BUTTON_ACTION" to BackButtonAction.OPPORTUNITY_FRAGMENT,
                ),{builder ->
                    builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true)
                }
            )
        }

        // The click listener receives the shared state, so it reads whichever option is checked at
        // click time.
        binding?.nextButton?.setOnClickListener(DispatchingClickListener(this, 20, mfaState))
        binding?.cancelButton?.setOnClickListener(FragmentClickListener(this, 15))
    }

    fun selectVerificationType(verificationType: VerificationMethod) {
        // Any method other than SMS or EMAIL throws IllegalArgumentException before any state
        // changes.
        require(verificationType in listOf(VerificationMethod.SMS, VerificationMethod.EMAIL)) {
            "Invalid VerificationType $verificationType"
        }

        // Stored on the activity-scoped observable, so the value survives this fragment's
        // destruction after navigation.
        viewModel.twoFaObservable.previousMethod = verificationType

        y_2.a(this)
            .navigate(R.id.opportunity_2fa_enter_code_fragment, null, null)
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * A null apiError or a null errorResponse falls through the elvis to the generic
         * showApiError. Conditions are checked in order, so an unauthorized 500 wins over the
         * lockout checks.
         */
        fun handleError(fragment: OpportunitySelectCodeDeliveryFragment,apiError: ApiException?){
            apiError?.errorResponse?.run {
                when {
                    UiHelpers.isUnauthorized500(apiError) -> {
                        // The dialog text comes from the error response's description, and any
                        // button returns to the verification fragment.
                        fragment.showAlertDialog(description, onAction = { _: Int ->
                            y_2.a(fragment).navigate(R.id.two_factor_verification_fragment, null, null)
                        })
                    }
                    // Three distinct conditions share one outcome: a locked-out message with a
                    // forced-logout back action.
                    UiHelpers.isExceedNumberError(apiError)
                            || UiHelpers.isAccountLockedOut(apiError)
                            || UiHelpers.isTooManyAttempts(apiError) -> {
                        fragment.navigateWithBuilder(R.id.two_factor_unable_proceed_action,
                            b_2.a(
                                "MESSAGE_KEY" to fragment.getString(R.string.user_account_is_locked_out),
                                "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT
                            ),{builder ->
                                builder.setPopUpTo(R.id.opportunity_2fa_enter_code_fragment, true)
                            }
                        )
                    }
                    UiHelpers.isSessionTimeoutError(apiError) -> {
                        // After a session timeout the user is told to restart, and dismissing the
                        // dialog goes to the dashboard.
                        fragment.showAlertDialog(message = fragment.getString(R.string.two_fa_restart_message))
                        { _: Int -> y_2.a(fragment).navigate(R.id.dashboard_activity, null, null) }
                    }
                    else -> fragment.requireBaseActivity().showApiError(apiError, null)
                }
            } ?: fragment.requireBaseActivity().showApiError(apiError, null)

        }
    }

}
