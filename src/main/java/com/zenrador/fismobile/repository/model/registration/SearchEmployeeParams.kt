/*
 * What sign-up sends to find the employee record of a new user: client, user, tax id type, the
 * session, birth date, postal code and phone.
 */
package com.zenrador.fismobile.repository.model.registration

data class SearchEmployeeParams(
    val clientId: String,
    val userId: String,
    val taxIdType: String,
    val sessionToken: String?,
    val dateOfBirth: String,
    val postalCode: String,
    val phone: String,
)
