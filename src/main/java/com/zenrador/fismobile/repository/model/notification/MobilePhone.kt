/*
 * A mobile number of the user and its text message registration status.
 */
package com.zenrador.fismobile.repository.model.notification

data class MobilePhone(
    val phoneNumber: String,
    val status: MobilePhoneStatus?,
)
