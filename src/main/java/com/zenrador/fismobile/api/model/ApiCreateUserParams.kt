/*
 * A new user as the server takes it at sign-up.
 */
package com.zenrador.fismobile.api.model

import com.zenrador.fismobile.repository.model.common.AnalyzeParams

data class ApiCreateUserParams(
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
