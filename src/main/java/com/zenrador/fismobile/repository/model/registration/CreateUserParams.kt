/*
 * What sign-up sends to create a user: the analysis parameters, contact details, the mobile
 * activation code, zip, birth date, the phone used for resets, the password and the user id.
 */
package com.zenrador.fismobile.repository.model.registration

import com.zenrador.fismobile.api.model.ApiCreateUserParams
import com.zenrador.fismobile.repository.model.common.AnalyzeParams

data class CreateUserParams(
    val analyzeParams: AnalyzeParams,
    val email: String?,
    val confirmEmail: String,
    val mobileActCode: String,
    val mobileNum: String,
    val zip: String,
    val birthdate: String,
    val phoneCallReset: String,
    val password: String,
    val userId: String,
)

fun CreateUserParams.toApiCreateUserParams() = ApiCreateUserParams(
    analyzeParams, email, confirmEmail, mobileActCode, mobileNum, zip, birthdate, phoneCallReset, password, userId,
)
