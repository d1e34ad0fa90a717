/*
 * The phone number a one-time code is sent to by SMS, split into country code, area code and
 * number where it is long enough.
 */
package com.zenrador.fismobile.repository.model.mfa

import com.zenrador.fismobile.api.model.ApiOOBSmsRequest

data class OOBSmsRequest(
    val countryCode: String? = null,
    val areaCode: String? = null,
    val phoneNumber: String,
)

fun OOBSmsRequest.toApiOOBSmsRequest() = ApiOOBSmsRequest(countryCode, areaCode, phoneNumber)
