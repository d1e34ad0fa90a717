/*
 * The contact details registered for a login, used to send it a verification code.
 */
package com.zenrador.fismobile.repository.model.signup

data class RegUserInfo(
    val tpaId: String?,
    val employerId: String?,
    val email: String?,
    val mobileNum: String?,
    val phone: String?,
    // registration status; 3 means the account is locked and must be unlocked
    val status: Int? = null,
)
