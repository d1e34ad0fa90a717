/*
 * How the employer wants participants to get in touch: notes, a web address and a phone number.
 */
package com.zenrador.fismobile.repository.model.contactus

data class EmployeeContact(
    val contactNotes: String?,
    val contactURL: String?,
    val contactPhone: String?,
)
