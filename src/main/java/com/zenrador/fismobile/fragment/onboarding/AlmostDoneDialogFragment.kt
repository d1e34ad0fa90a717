/*
 * Shows the full-screen "almost done" onboarding dialog and drives the final onboarding step. When
 * the view is created, it starts the AlmostDone step on the view model and shows and wires the
 * skip and continue buttons. It then observes completion: a spinner while it starts, closing the
 * onboarding activity when it finishes, and an error message if it fails. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.y_2
import androidx.lifecycle.ViewModelStoreOwner
import accounts.ActionClickListener
import accounts.ErrorMessages
import app.ui.click.FragmentClickListener
import com.zenrador.fismobile.api.exception.ApiException
import com.igoe.fismobile.R
import databinding.AlmostDoneBinding
import app.dialog.BaseFullScreenDialog
import kotlinx.coroutines.sync.e_2
import onboarding.OnBoardingStep
import onboarding.OnBoardingViewModel
import app.util2.observe
import app.util2.requireBaseActivity
import app.util2.requireOnboardingActivity
import app.util2.setVisible

class AlmostDoneDialogFragment : BaseFullScreenDialog() {

    val onBoardingViewModel: Lazy<OnBoardingViewModel> = lazy {
        // The store owner supplied is the hosting activity rather than this dialog; the cast in
        // the lambda fails if the activity is not a ViewModelStoreOwner.
        e_2.l(this, OnBoardingViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
    private val viewModel by onBoardingViewModel
    private var binding: AlmostDoneBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return AlmostDoneBinding.inflate(
                /* inflater = */ inflater,
                /* parent = */ container,
                /* attachToParent = */ false
        ).also {
            // The layout is bound to the same view model instance that the code below starts and
            // observes.
            it.viewModel = viewModel
            binding = it
        }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.startStep(OnBoardingStep.AlmostDone, requireOnboardingActivity())

        binding?.skipButton?.setVisible(true)
        binding?.skipButton?.setOnClickListener(FragmentClickListener(this, 2))

        binding?.continueButton?.setOnClickListener(ActionClickListener(this, 28))

        // Finishing completion closes the whole onboarding activity, not only this dialog; errors
        // are formatted with a fixed prefix and shown through this fragment.
        viewModel.completion.observe(
            viewLifecycleOwner,
            statusOnSpinner = requireBaseActivity()::showSpinner,
            statusOnSuccess = {
                requireBaseActivity()
                requireOnboardingActivity().finish()
            },
            statusOnError = { error: ApiException ->
                y_2.l(this, ErrorMessages.format("Error during completing onboarding: ", error))
            }
        )
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
