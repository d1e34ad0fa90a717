/*
 * The email address a one-time code is sent to, with the employer, the portal address the mail
 * links to and the TPA.
 */
package com.zenrador.fismobile.repository.model.mfa

import com.zenrador.fismobile.api.model.ApiOtpEmailRequest

data class OtpEmailRequest(
    val email: String,
    val employerId: String,
    val portalUrl: String,
    val tpaId: String,
)

fun OtpEmailRequest.toApiOtpEmailRequest() = ApiOtpEmailRequest(email, employerId, portalUrl, tpaId)
