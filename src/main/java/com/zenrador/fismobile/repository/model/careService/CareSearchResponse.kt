/*
 * Answer of the speciality and procedure searches of find care: the matching entries, each with
 * its id (uuid) and the name to show (display).
 */
package com.zenrador.fismobile.repository.model.careService

data class CareSearchResponse(
    val results: List<Result>?,
) {
    data class Result(
        val uuid: String?,
        val display: String?,
    )
}
