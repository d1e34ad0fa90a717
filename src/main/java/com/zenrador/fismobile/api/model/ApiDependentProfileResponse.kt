/*
 * Profile of a dependent as the server sends it. relationship is a numeric code (1 spouse,
 * 2 child, 3 domestic partner) and birthDate is text.
 */
package com.zenrador.fismobile.api.model

data class ApiDependentProfileResponse(
    val firstName: String?,
    val lastName: String?,
    val relationship: Int?,
    val dependentSSN: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val birthDate: String?
)
