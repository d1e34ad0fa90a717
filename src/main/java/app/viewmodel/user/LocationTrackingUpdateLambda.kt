/*
 * Turns location tracking on for the participant when asked; it never turns it off.
 */
package app.viewmodel.user

import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.user.UserInfo

class LocationTrackingUpdateLambda(private val enabled: Boolean, private val viewModel: ParticipantViewModel) {
    suspend operator fun invoke(userInfo: UserInfo) {
        // Only an off-to-on change is sent. An enabled of false, or tracking already on, does
        // nothing.
        if ((!userInfo.locationTrackingEnabled) && enabled) {
            val participant = DrugParticipant(locationTrackingEnabled = enabled)
            viewModel.participantProvider.updateParticipant(participant)
            // This runs only after the update returns, so a failed update leaves the flag off.
            userInfo.locationTrackingEnabled = enabled
        }
    }
}
