/*
 * The employee's profile: name, birth date, contact details, billing and shipping address,
 * employment, reimbursement method and the bank account on file.
 */
package com.zenrador.fismobile.repository.model.profile

import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import java.util.Date

/**
 * Every field has a default, so ProfileUser() gives an empty profile: enums at UNSPECIFIED or
 * NONE, the email, phone, mobile number and bank strings at "", the other fields null and no
 * reimbursement methods. isShippingAddressSameAsBilling compares with ==, so two nulls count as
 * equal, and for that empty profile it is true.
 */
data class ProfileUser(
    val profileUserId: String = "",
    val firstName: String? = null,
    val middleName: String? = null,
    val middleInitial: String? = null,
    val lastName: String? = null,
    val generation: GenerationEnum = GenerationEnum.UNSPECIFIED,
    val ssn: String? = null,
    val portrait: String? = null,
    val birthDate: Date? = null,
    val gender: GenderEnum = GenderEnum.UNSPECIFIED,
    val languagePreference: String? = null,
    val email: String = "",
    val phone: String = "",
    val mobileNumber: String = "",
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val shippingAddressLine1: String? = null,
    val shippingAddressLine2: String? = null,
    val shippingAddressCity: String? = null,
    val shippingAddressState: String? = null,
    val shippingAddressZip: String? = null,
    val employerId: String? = null,
    val employerName: String? = null,
    val employeeStatus: CardholderStatusEnum = CardholderStatusEnum.UNSPECIFIED,
    val reimbursementMethod: ReimbursementMethod = ReimbursementMethod.UNSPECIFIED,
    val reimbursementMethodList: List<ReimbursementMethod> = emptyList(),
    val bankAccountType: AccountType = AccountType.NONE,
    val bankName: String = "",
    val bankAccountNumberLastDigits: String = "",
    val bankRoutingNumberLastDigits: String = "",
    val participantAccessAllowed: Boolean = false,
) {

    // True when every part of the shipping address equals its billing counterpart.
    val isShippingAddressSameAsBilling: Boolean
        get() = shippingAddressLine1 == addressLine1 && shippingAddressLine2 == addressLine2 &&
                shippingAddressCity == city && shippingAddressState == state && shippingAddressZip == zip

    /**
     * Returns the flag as it was built. It defaults to false, so a profile made without it denies
     * access. For example, ProfileUser(participantAccessAllowed = true) gives true.
     */
    fun allowsParticipantAccess(): Boolean = participantAccessAllowed
}
