/*
 * Builds a user's onboarding steps. Completed users get the current steps unchanged. Otherwise it
 * fetches step names from the API and drops hidden steps, then inserts AlmostDone. Both paths set
 * stepsLoaded.
 */
package onboarding

import app.util2.RequestIdGenerator.generate as newRequestId
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun OnBoardingViewModel.loadOnBoardingSteps(userInfo: UserInfo, hideAddCondition: Boolean): List<OnBoardingStep> {
    if (userInfo.onboardingCompleted) {
        stepsLoaded = true
        return steps
    }
    val newSteps = mutableListOf<OnBoardingStep>()
    // Step names the app does not know are skipped
    val apiSteps = participantProvider.api.getOnBoardingSteps(newRequestId()).items
        .mapNotNull { runCatching { OnBoardingStep.valueOf(it) }.getOrNull() }
    apiSteps.forEach { step ->
        val add: Boolean = when (step) {
            OnBoardingStep.SetUpMedicalCabinet -> userInfo.isMedicineCabinetVisible
            OnBoardingStep.AddCondition -> !hideAddCondition
            else -> true
        }
        if (add)
            newSteps.add(step)
    }
    steps = newSteps

    // Finds the last position holding a step whose enum ordinal is below AlmostDone. If that step
    // is at position 2, AlmostDone goes to 3. If none qualifies, AlmostDone is omitted.
    val insertAlmostDoneStepAt: Int = steps.indexOfLast { it.ordinal < OnBoardingStep.AlmostDone.ordinal }
    if (insertAlmostDoneStepAt > -1) {
        steps = steps.toMutableList().apply { add(insertAlmostDoneStepAt + 1, OnBoardingStep.AlmostDone) }.toList()
    }
    stepsLoaded = true
    return steps
}
