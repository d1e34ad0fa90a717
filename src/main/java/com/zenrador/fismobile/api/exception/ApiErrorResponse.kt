/*
 * The error part of a failed server call: the status code and the server's description, which
 * may be missing.
 */
package com.zenrador.fismobile.api.exception

data class ApiErrorResponse(
    val code: Int,
    val description: String?
)
