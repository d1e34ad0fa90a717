/*
 * An employer found by name during sign-up.
 */
package com.zenrador.fismobile.repository.model.signup

data class Employer(
    val employerId: String?,
    val employerName: String?,
)
