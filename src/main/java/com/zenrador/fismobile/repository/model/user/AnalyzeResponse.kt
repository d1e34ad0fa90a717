/*
 * The server's answer to a sign-in analysis: the next step, the user type code (1 for a
 * participant, ADMINISTRATOR for an administrator, who signs in to act as an employee), and
 * whether a second factor is required and whether it goes by SMS.
 */
package com.zenrador.fismobile.repository.model.user

data class AnalyzeResponse(
    val analyzeRequestStatus: AnalyzeRequestStatus?,
    val userTypeCde: Int,
    val twoFaRequired: Boolean,
    val isMfaOtpSmsNeeded: Boolean,
) {
    companion object {
        // The user type of an administrator: after sign-in the impersonation search opens.
        const val ADMINISTRATOR = 2
    }
}
