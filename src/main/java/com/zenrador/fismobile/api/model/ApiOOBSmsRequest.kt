/*
 * The phone number a one-time code goes to, as the server takes it.
 */
package com.zenrador.fismobile.api.model

data class ApiOOBSmsRequest(
    val countryCode: String?,
    val areaCode: String?,
    val phoneNumber: String,
)
