/*
 * Runs the onboarding flow that the onboarding activity and its step screens share: the steps the
 * server lists for the user (loaded once), the step on screen, moving on to the next step (the
 * "almost done" dialog before the end), and marking onboarding completed on the server, which the
 * screens watch through completion.
 */
package onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.login.AccountService
import app.repository.ParticipantProvider
import app.util2.LoadableRequest
import com.igoe.fismobile.R
import com.zenrador.fismobile.activity.ActivityOnboarding
import com.zenrador.fismobile.fragment.onboarding.AlmostDoneDialogFragment

class OnBoardingViewModel(
    val participantProvider: ParticipantProvider,
    private val parametersProvider: AccountService
) : ViewModel() {

    var steps: List<OnBoardingStep> = emptyList()

    var stepsLoaded = false

    var callback: (() -> Unit)? = null

    private var currentStep: OnBoardingStep? = null

    val taskLauncher = LoadableRequest<Unit>()

    val completion = LoadableRequest<Unit>()

    fun startStep(step: OnBoardingStep, activity: ActivityOnboarding) {
        currentStep = step
    }

    fun completeStep(activity: ActivityOnboarding) {
        taskLauncher.loadInScope(viewModelScope) { showNextStep(activity) }
    }

    /**
     * Submits the step on screen as done, a skipped one too, and moves on to the next step.
     */
    fun submit(activity: ActivityOnboarding) = completeStep(activity)

    /**
     * Shows the step after the one on screen, the first step when none is; after the last step
     * onboarding is completed. The steps are loaded first unless they came with the activity's
     * intent or were loaded before.
     */
    suspend fun showNextStep(activity: ActivityOnboarding) {
        val userInfo = parametersProvider.userInfo ?: return
        if (!stepsLoaded && steps.isEmpty()) {
            loadOnBoardingSteps(userInfo, activity.isChronicDisabled())
        }
        val current = currentStep?.let { steps.indexOf(it) } ?: -1
        when (steps.getOrNull(current + 1)) {
            null -> completeOnboarding(activity)
            OnBoardingStep.AlmostDone -> activity.showDialog(AlmostDoneDialogFragment(), false)
            OnBoardingStep.SetUpMedicalCabinet -> activity.navController.navigate(R.id.onboarding_medicine_cabinet_fragment)
            OnBoardingStep.AddCondition -> activity.navController.navigate(R.id.chronic_conditions_selector_fragment)
            OnBoardingStep.EnableLocationTracking -> activity.navController.navigate(R.id.find_location_fragment)
            OnBoardingStep.SignUpForAlerts -> activity.navController.navigate(R.id.message_settings_fragment)
        }
    }

    fun completeOnboarding(activity: ActivityOnboarding) {
        val userInfo = parametersProvider.userInfo ?: return
        completion.loadInScope(viewModelScope) { markCompleted(userInfo) }
    }
}
