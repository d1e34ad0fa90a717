/*
 * Shows a screen for choosing how location is tracked and saves that choice through the
 * participant view model. The options start out checked from the stored tracking flag and are kept
 * mutually exclusive. Submit sends whether the default or tracking option is chosen. The save
 * result comes back through an observer on participants, which either advances onboarding or
 * collects notifications and navigates home. The binding exists only between onCreateView and
 * onDestroyView, so every view access uses a null-safe call.
 */
package com.zenrador.fismobile.fragment

import app.util.UiHelpers
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.y_2
import app.listeners.BaseFragment
import com.igoe.fismobile.R
import databinding.FragmentFindLocationBinding
import errors.reportAndAppend as handleApiError
import kotlinx.coroutines.sync.e_2
import resolver.ViewModelResolver as ViewModelLookup
import app.notifications.NotificationCenterViewModel
import onboarding.OnBoardingStep
import app.viewmodel.user.ParticipantViewModel
import resolver.ViewModelResolver
import app.login.ContributionStore
import app.util2.navigateUnlessCurrent
import app.util2.requireBaseActivity
import app.util2.requireOnboardingActivity
import app.util2.setVisibleOrGone
import app.util2.setVisible
import app.util2.show as visible

class FindLocationFragment : BaseFragment() {
    private val settingsViewModel: ParticipantViewModel by lazy {
        ViewModelLookup.getViewModel(this, ParticipantViewModel::class, null)
    }
    private val locationTracker: ContributionStore by lazy {
        e_2.k(this).get(ContributionStore::class, null, null)
    }
    private val participantViewModel: NotificationCenterViewModel by lazy {
        ViewModelResolver.resolveViewModel(
            UiHelpers.getFragmentScope(this),
            requireActivity(),
            NotificationCenterViewModel::class,
            null
        )
    }

    private var binding: FragmentFindLocationBinding? = null

    /**
     * Sets up the onboarding variant of the screen. Skip advances to the next step without calling
     * updateLocationTracking, so nothing is saved.
     */
    override fun onCompleteStart() {
        viewModel.startStep(OnBoardingStep.EnableLocationTracking, requireOnboardingActivity())
        binding?.titleText?.setVisibleOrGone(false)
        binding?.onBoardingHeader?.setSubtitle(getString(R.string.onboarding_find_your_location_subtitle))
        binding?.onboardingSkipButton?.let {
            it.setVisible(true)
            it.setOnClickListener { viewModel.completeStep(requireOnboardingActivity()) }
        }
        binding?.submitButton?.text = getString(R.string.submit)
    }

    /**
     * On a successful participant update, onboarding moves to the next step. The spinner shows
     * while the update is loading, and errors go through handleApiError.
     */
    override fun onCompleteEnd() {
        settingsViewModel.participants.observe(
            viewLifecycleOwner,
            { viewModel.completeStep(requireOnboardingActivity()) },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            {
                y_2.l(
                    this,
                    requireBaseActivity().handleApiError(
                        it,
                        null,
                        "Error during updating participant with tracking location flag: ",
                        it
                    )
                )
            }
        )
    }

    /**
     * The iOS option counts as not selected. For example, if only chooseOptionIos is checked, this
     * is false and Submit sends false.
     */
    val isLocationOptionSelected: Boolean
        get() {
            return binding?.chooseOptionDefault?.isChecked == true ||
                binding?.chooseOptionTracking?.isChecked == true
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View {
        return FragmentFindLocationBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not keep references to a view that has been
        // torn down.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // This observer is registered only outside onboarding. There, a successful update starts
        // notification collection and then leaves for home.
        if (!isInOnboardingActivity()) {
            settingsViewModel.participants.observe(
                viewLifecycleOwner,
                {
                    participantViewModel.refreshNotificationData()
                    navigateUnlessCurrent(R.id.home_fragment)
                },
                requireBaseActivity()::showSpinner,
                requireBaseActivity()::hideSpinner,
                {
                    y_2.l(
                        this,
                        requireBaseActivity().handleApiError(
                            it,
                            null,
                            "Error during updating participant with tracking location flag: ",
                            it
                        )
                    )
                }
            )
        }

        binding?.trackingEnableProgress?.visible()

        // The stored flag decides the initial state. If it is enabled, tracking restarts and the
        // default option is checked; otherwise the iOS option is checked. The tracking option
        // starts unchecked either way.
        val isLocationTrakingEnabled = locationTracker.isLocationTrackingEnabled()
        if (isLocationTrakingEnabled)
            locationTracker.startTracking()

        binding?.chooseOptionDefault?.isChecked = isLocationTrakingEnabled
        binding?.chooseOptionIos?.isChecked = !isLocationTrakingEnabled

        // listOfNotNull keeps the exclusive-click logic working even if some binding views are
        // absent.
        val checkBoxes = listOfNotNull(binding?.chooseOptionDefault, binding?.chooseOptionTracking, binding?.chooseOptionIos)
        checkBoxes.forEach { checkBox ->
            // The options behave like a radio group: only the clicked one stays checked
            checkBox.setOnClickListener {
                // Re-clicking the already checked option leaves it checked, because it equals the
                // clicked box.
                checkBoxes.forEach { other -> other.isChecked = other == checkBox }
            }
        }
        binding?.submitButton?.setOnClickListener {
            // Results are not handled here; they arrive through the participants observer
            // registered above or in onCompleteEnd.
            settingsViewModel.updateLocationTracking(isLocationOptionSelected)
        }
    }
}
