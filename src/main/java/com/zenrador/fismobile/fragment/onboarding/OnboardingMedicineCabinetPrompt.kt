/*
 * Runs the onboarding step that asks whether to set up a medicine cabinet. On view creation it
 * starts the step, then shows a Yes/No grid. Yes navigates into the medicine cabinet graph, while
 * No resets the participant data and completes the step only once that reset reports success. Skip
 * completes the step directly, with no reset.
 */
package com.zenrador.fismobile.fragment.onboarding

import android.os.Bundle
import android.view.View
import androidx.biometric.y_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.view.GridSelectableView.GridElement
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.igoe.fismobile.R
import app.binding.MedicineCabinetSetupBindingBase as MedicineCabinetSetupBinding
import app.util3.IntHashMixer
import onboarding.OnBoardingStep
import onboarding.OnBoardingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.drugs.participant.ParticipantEditViewModel
import app.util2.navigateUnlessCurrent
import app.util2.requireBaseActivity
import app.util2.requireOnboardingActivity
import app.util2.setVisible
import java.util.Locale

class OnboardingMedicineCabinetPrompt : Fragment(R.layout.fragment_medicine_cabinet_prompt) {

    // Shared with the hosting activity
    @JvmField
    val viewModel: Lazy<OnBoardingViewModel> = sharedViewModel()
    private val onboardingViewModel by viewModel

    /**
     * Scoped to this fragment. Its dismissEvents are what complete the step after No.
     */
    private val participantViewModel by viewModel<ParticipantEditViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding may be null, and every use below is null-safe, so nothing is wired up in
        // that case.
        val binding = DataBindingUtil.bind<MedicineCabinetSetupBinding>(view)

        onboardingViewModel.startStep(OnBoardingStep.SetUpMedicalCabinet, requireOnboardingActivity())
        // Each label is paired with the Boolean the listener reads back. Locale.US keeps the
        // uppercasing independent of the device locale.
        binding?.setupMedicineCabinet?.elements = listOf(
                GridElement(getString(R.string.Yes).uppercase(Locale.US), true),
                GridElement(getString(R.string.No).uppercase(Locale.US), false)
        )
        binding?.setupMedicineCabinet?.setOnItemSelectedListener {
            // The cast holds only while every grid element carries a Boolean value.
            val isSelected = it.value as Boolean
            if (isSelected) {
                navigateUnlessCurrent(R.id.medicine_cabinet_graph)
            } else {
                // The step is not completed here; it completes when the dismiss event below
                // reports that the participant's medicine cabinet was reset (emptied) at the server.
                participantViewModel.dismissEvents.loadInScope(y_2.g(participantViewModel)) { participantViewModel.participantProvider.updateParticipant(DrugParticipant(prescriptions = emptyList())) }
            }
        }

        binding?.skipButton?.apply {
            setVisible(true)
            setOnClickListener {
                onboardingViewModel.completeStep(requireOnboardingActivity())
            }
        }

        // Observing with viewLifecycleOwner ties these callbacks to the view, and the spinner
        // covers the reset while it loads.
        participantViewModel.dismissEvents.observe(
                viewLifecycleOwner,
                onChanged = {
                    onboardingViewModel.completeStep(requireOnboardingActivity())
                },
                onLoadingStarted = requireBaseActivity()::showSpinner,
                onLoadingFinished = requireBaseActivity()::hideSpinner,
                onError = {
                    y_2.l(this, IntHashMixer.reportAndAppend(requireBaseActivity(), it, null, "Error during resetting participant data: ", it))
                }
        )
    }
}
