/*
 * A mobile number on file as the server sends it (with the country code first) and its text
 * message registration status code.
 */
package com.zenrador.fismobile.api.model

data class ApiMobilePhone(
    val phoneNumber: String?,
    val registerStatus: Int?,
)
