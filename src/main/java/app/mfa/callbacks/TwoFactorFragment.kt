/*
 * Base of the two-factor code-entry screens (EnterCodeFragment, EnterCodeLoginFragment). The user
 * types the code sent by SMS or email into the view model's twoFaObservable.smsCode; submitting
 * it runs SendCodeAction on responseEvent. A SUCCESS answer calls navigateOnResume, where each
 * subclass goes on to the operation that asked for the code; an ERROR answer shows the
 * incorrect-code message. Back presses go through setupNavigation, which subclasses extend to pop
 * the two-factor screens off the back stack. Resend and "can't receive the code" are
 * TwoFactorClickListener's cases 0 and 1.
 */
package app.mfa.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.binding.FragmentTwoFactorEnterCodeBinding
import app.clicklistener.BaseFragment
import app.profile.sendCode
import app.profile.TwoFaViewModel
import app.util.UiHelpers
import app.util2.navigateUp
import app.util2.requireBaseActivity
import app.util2.observe
import app.ui.click.FragmentClickListener
import com.zenrador.fismobile.fragment.opportunities.OpportunityEnterCodeFragment
import com.zenrador.fismobile.fragment.twoFa.EnterCodeLoginFragment
import bundles.BundleBuilder
import com.igoe.fismobile.R
import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaResponse

abstract class TwoFactorFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentTwoFactorEnterCodeBinding? = null

    abstract fun getViewModel(): TwoFaViewModel

    /**
     * Called once the entered code has been accepted.
     */
    abstract fun navigateOnResume()

    /**
     * Runs on a back press. The typed code is cleared so it is not offered again on a later
     * visit; subclasses then pop the two-factor screens.
     */
    open fun setupNavigation() {
        getViewModel().twoFaObservable.smsCode.set("")
    }

    /**
     * Sends the entered code for checking (the submit button).
     */
    fun submitCode() {
        val viewModel = getViewModel()
        viewModel.responseEvent.loadInScope(viewModel.viewModelScope) { viewModel.sendCode() }
    }

    /**
     * Dialog callback (FragmentCallbackLambda): asks the screen that started the two-factor flow
     * to restart it, then leaves this screen.
     */
    fun onFragmentResult() {
        BundleBuilder.sendResult(BundleBuilder.bundleOf("restartMfaFlow" to true), this)
        navigateUp()
    }

    /**
     * Leaves the screen without sending the code (the password recovery and change flows,
     * FragmentClickListener 28): the code goes back with the new password to the screen that asked
     * for it (lastOperation), and this screen stays on the back stack so that screen's submit finds
     * it (LoginClickListener 0). Without an operation it goes up.
     */
    fun navigateBack() {
        getViewModel().lastOperation?.let { requireBaseActivity().navigateIfNew(it) } ?: navigateUp()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = DataBindingUtil.inflate<FragmentTwoFactorEnterCodeBinding>(
            inflater, R.layout.fragment_two_factor_enter_code, container, false
        )
        newBinding.verificationState = getViewModel().twoFaObservable
        binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setupNavigation()
            }
        })

        // The send button: the login and opportunity screens first check the recovery modes
        // (FragmentClickListener 28 and 14); the other screens send the code straight away.
        binding?.sendButton?.setOnClickListener(
            when (this) {
                is EnterCodeLoginFragment -> FragmentClickListener(this, 28)
                is OpportunityEnterCodeFragment -> FragmentClickListener(this, 14)
                else -> View.OnClickListener { submitCode() }
            }
        )

        getViewModel().responseEvent.observe(
            viewLifecycleOwner,
            onSuccess = { response ->
                if (response == TwoFaResponse.SUCCESS) {
                    navigateOnResume()
                } else {
                    BaseFragment.showErrorDialog(
                        requireBaseActivity(),
                        message = UiHelpers.getLanguageStringValue("mfa_error_incorrect_confirmation_code")
                    )
                }
            },
            showSpinner = requireBaseActivity()::showSpinner,
            hideSpinner = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it) }
        )
    }
}
