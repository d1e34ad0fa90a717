/*
 * Whether sign-up may search employers by name, and the employers found when it may.
 */
package com.zenrador.fismobile.repository.model.signup

data class EmployersModel(
    val allowSel: Boolean,
    val result: Any? = null,
)
