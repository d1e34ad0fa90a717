/*
 * Sends a participant update with only the completion flag, then sets the same flag on the local
 * user info.
 */
package onboarding

import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun OnBoardingViewModel.markCompleted(userInfo: UserInfo) {
    participantProvider.updateParticipant(
        DrugParticipant(
            onboardingCompleted = true
        )
    )
    userInfo.onboardingCompleted = true
}
