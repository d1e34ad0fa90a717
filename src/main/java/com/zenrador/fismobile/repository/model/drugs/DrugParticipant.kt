/*
 * The participant as the drug savings partner keeps them: Rx card, search radius, prescriptions,
 * insurance and the flags of the features used. The app sends it with only the fields it changes
 * set, so every field may be null.
 */
package com.zenrador.fismobile.repository.model.drugs

import com.zenrador.fismobile.repository.model.quanotix.ParticipantInsurance

data class DrugParticipant(
    val rxCardId: Long? = null,
    var radius: Int? = null,
    val prescriptions: List<Prescription>? = null,
    val insuranceInformation: ParticipantInsurance? = null,
    val jalleTecUsed: Boolean? = null,
    val historyAllowed: Boolean? = null,
    val locationTrackingEnabled: Boolean? = null,
    val onboardingCompleted: Boolean? = null,
    val isProvidersSearched: Boolean? = null,
    val isFundingCalculatorUsed: Boolean? = null,
    val isTutorialCompleted: Boolean? = null,
) {
    val isLocationTrackingEnabled: Boolean?
        get() = locationTrackingEnabled

    val isOnboardingCompleted: Boolean?
        get() = onboardingCompleted
}
