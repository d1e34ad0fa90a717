/*
 * One employee found by the impersonation search, with the ids needed to sign in as them.
 */
package com.zenrador.fismobile.api.model

data class ApiEmployeeSearchResponse(
    val empeId: String?,
    val emprId: String?,
    val tpaId: String?,
    val firstName: String?,
    val lastName: String?,
    val employerName: String?
)
