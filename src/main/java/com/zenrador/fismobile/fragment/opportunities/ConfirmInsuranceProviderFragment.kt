/*
 * Confirms the plan and carrier picked on the insurance provider screen. The confirm button
 * (app.listeners.FragmentClickListener 6) saves the carrier through the shared view model's
 * confirmRequest; once saved the success screen opens. Inside onboarding the skip button goes on
 * to the next step (app.ui.click.FragmentClickListener 12) through the onboarding view model, which
 * getViewModel gives.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.insurance.InsuranceProviderViewModel
import app.ui.click.FragmentClickListener
import app.util2.navigateUnlessCurrent
import app.util2.requireBaseActivity
import binding.FragmentConfirmInsuranceProviderBinding
import com.igoe.fismobile.R
import com.zenrador.fismobile.activity.ActivityOnboarding
import kotlinx.coroutines.sync.e_2
import onboarding.OnBoardingViewModel

class ConfirmInsuranceProviderFragment : Fragment() {

    // Shared with the host activity, so it holds the pick made on the previous screen.
    private val insuranceViewModel: InsuranceProviderViewModel by lazy {
        e_2.l(this, InsuranceProviderViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentConfirmInsuranceProviderBinding? = null

    fun viewModel(): InsuranceProviderViewModel = insuranceViewModel

    fun getViewModel(): OnBoardingViewModel =
        e_2.l(this, OnBoardingViewModel::class, { activity as ViewModelStoreOwner }, null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val screenBinding: FragmentConfirmInsuranceProviderBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_insurance_provider, container, false)
        binding = screenBinding
        return screenBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            planText.text = insuranceViewModel.selectedPlan.get()
            carrierText.text = insuranceViewModel.selectedCarrier.get()?.displayName
            confirmButton.setOnClickListener(app.listeners.FragmentClickListener(6, this@ConfirmInsuranceProviderFragment))
            skipButton.setVisible(activity is ActivityOnboarding)
            skipButton.setOnClickListener(FragmentClickListener(this@ConfirmInsuranceProviderFragment, 12))
        }
        insuranceViewModel.confirmRequest.observe(
            viewLifecycleOwner,
            onChanged = { navigateUnlessCurrent(R.id.insurance_provider_success_fragment) },
            onLoadingStarted = requireBaseActivity()::showSpinner,
            onLoadingFinished = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it, null) }
        )
    }
}
