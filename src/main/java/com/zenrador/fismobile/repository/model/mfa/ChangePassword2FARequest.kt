/*
 * A new password set after two-factor verification: whether the code came by SMS, the user, the
 * password and the code.
 */
package com.zenrador.fismobile.repository.model.mfa

import com.zenrador.fismobile.api.model.ApiChangePassword2FARequest

data class ChangePassword2FARequest(
    val isSms: Boolean,
    val username: String,
    val newPassword: String,
    val code: String,
)

fun ChangePassword2FARequest.toApiChangePassword2FARequest() =
    ApiChangePassword2FARequest(isSms, username, newPassword, code)
