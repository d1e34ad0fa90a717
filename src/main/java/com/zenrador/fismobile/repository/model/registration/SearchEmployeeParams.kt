/*
 * What sign-up sends to find the employee record of a new user: client, user, tax id type, the
 * session, birth date, postal code and phone; the employer picked by name on the employee search and
 * the card number of the first step's card details, when given.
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
    val employerId: String? = null,
    val cardNumber: String? = null,
)
