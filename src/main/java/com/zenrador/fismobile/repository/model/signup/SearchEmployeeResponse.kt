/*
 * The server's answer to a sign-up employee search: the employer and employee ids of the record
 * found, whether it holds contact details, and those details (e-mail, mobile and other phone),
 * with whether codes may only go by text message.
 */
package com.zenrador.fismobile.repository.model.signup

data class SearchEmployeeResponse(
    val employerId: String? = null,
    val employeeId: String? = null,
    val hasContactInfo: Boolean = false,
    val empeOtpViaSMSOnly: Boolean = false,
    val email: String? = null,
    val mobileNumber: String? = null,
    val phone: String? = null,
) {
    /**
     * Whether a verification code can reach the employee: a number, or an e-mail address when
     * codes may also go by e-mail.
     */
    fun canReceiveCode(): Boolean =
        !mobileNumber.isNullOrBlank() || !phone.isNullOrBlank() || (!empeOtpViaSMSOnly && !email.isNullOrBlank())
}
