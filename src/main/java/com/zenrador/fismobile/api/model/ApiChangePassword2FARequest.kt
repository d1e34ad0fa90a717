/*
 * A password change after two-factor verification, as the server takes it.
 */
package com.zenrador.fismobile.api.model

data class ApiChangePassword2FARequest(
    val isSms: Boolean,
    val username: String,
    val newPassword: String,
    val code: String,
)
