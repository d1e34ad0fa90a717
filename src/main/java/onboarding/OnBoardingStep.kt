/*
 * The steps of the onboarding flow, named as the server lists them, in the order they are shown;
 * AlmostDone closes the flow.
 */
package onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class OnBoardingStep : Parcelable {
    SetUpMedicalCabinet,
    AddCondition,
    EnableLocationTracking,
    SignUpForAlerts,
    AlmostDone
}
