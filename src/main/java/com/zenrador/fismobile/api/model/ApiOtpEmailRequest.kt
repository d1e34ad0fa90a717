/*
 * Where to email a one-time code, as the server takes it.
 */
package com.zenrador.fismobile.api.model

data class ApiOtpEmailRequest(
    val email: String,
    val employerId: String,
    val portalUrl: String,
    val tpaId: String,
)
