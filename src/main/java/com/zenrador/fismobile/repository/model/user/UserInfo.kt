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

    // The store and partner features of the main menu. Nothing fills them at sign-in yet, so they
    // stay false and their menu items stay hidden.
    var isHSAStore: Boolean = false

    var isFSAStore: Boolean = false

    var isWealthcare: Boolean = false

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
    }
}
