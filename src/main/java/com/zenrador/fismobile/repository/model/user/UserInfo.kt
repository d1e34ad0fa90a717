/*
 * The signed-in user as the app keeps it for the session: the TPA, employer and employee ids every
 * request carries, the name, language choices, bank account digits, access rights and the flags
 * of the drug savings partner (Rx card, tracking, onboarding). The location tracking and
 * onboarding flags change during the session.
 */
package com.zenrador.fismobile.repository.model.user

import com.zenrador.fismobile.api.model.ApiInvestmentSolutionState
import com.zenrador.fismobile.repository.model.profile.GenderEnum
import java.util.Date

class UserInfo(
    val tpa: String,
    val participantFullName: String,
    val employerId: String,
    val userName: String,
    val ssn: String,
    val participantAccessRights: Long?,
    val firstName: String?,
    val middleInitial: String?,
    val lastName: String?,
    val innoPartnerIds: List<Long>?,
    val accountId: String,
    val language: String,
    val availableLanguages: List<String>,
    val canChangeLanguage: Boolean,
    val rxCardId: String,
    val isProvidersSearched: Boolean,
    isLocationTrackingEnabled: Boolean,
    val isFundingCalculatorUsed: Boolean,
    val isTutorialCompleted: Boolean,
    isOnboardingCompleted: Boolean,
    val dob: Date,
    val gender: GenderEnum?,
    val isAllowInvestmentsState: List<ApiInvestmentSolutionState>?,
    val contactLanguage: String?,
    val bankAccountLastDigits: String?,
    val bankRoutingLastDigits: String?,
    val associatedParticipants: List<*>?,
    val associatedInnoEmployees: List<Long>?,
) {
    var locationTrackingEnabled: Boolean = isLocationTrackingEnabled

    var onboardingCompleted: Boolean = isOnboardingCompleted

    val tpaId: String
        get() = tpa

    // The employee id travels in the ssn field.
    val employeeId: String
        get() = ssn

    // The participant id travels in the participantFullName field.
    val participantId: String
        get() = participantFullName

    // The account number requests name the PAN.
    val pan: String
        get() = accountId

    val username: String
        get() = userName

    val bankAccountNumber: String?
        get() = bankAccountLastDigits

    val bankRoutingNumber: String?
        get() = bankRoutingLastDigits

    // The medicine cabinet belongs to the drug savings partner, which issues the Rx card.
    val isMedicineCabinetVisible: Boolean
        get() = rxCardId.isNotEmpty()

    // The Rx savings card comes from the same partner.
    val isGoodBuyRxVisible: Boolean
        get() = rxCardId.isNotEmpty()

    // The stores of the main menu's shop come with their partners, as the stream and chat below.
    var isHSAStore: Boolean = innoPartnerIds.orEmpty().contains(HSA_STORE_PARTNER_ID)

    var isFSAStore: Boolean = innoPartnerIds.orEmpty().contains(FSA_STORE_PARTNER_ID)

    var isWealthcare: Boolean = innoPartnerIds.orEmpty().contains(WEALTHCARE_PARTNER_ID)

    // The funding calculator and find care vendors are reached through the drug savings partner's
    // participant (it keeps their flags: jalleTecUsed, isProvidersSearched), so they come with it.
    val isJalleTecVisible: Boolean
        get() = rxCardId.isNotEmpty()

    val isQuanoTixVisible: Boolean
        get() = rxCardId.isNotEmpty()

    // The claims-tracking stream and the live chat come with their partners: shown when the
    // user's partners (innoPartnerIds of the short user info) include them.
    var isTpaStreamVisible: Boolean = innoPartnerIds.orEmpty().contains(TPA_STREAM_PARTNER_ID)

    var isChatVisible: Boolean = innoPartnerIds.orEmpty().contains(CHAT_PARTNER_ID)

    companion object {
        const val TPA_STREAM_PARTNER_ID = 31L
        const val CHAT_PARTNER_ID = 32L
        const val HSA_STORE_PARTNER_ID = 33L
        const val FSA_STORE_PARTNER_ID = 34L
        const val WEALTHCARE_PARTNER_ID = 35L
    }
}
