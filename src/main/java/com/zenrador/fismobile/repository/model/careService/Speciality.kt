/*
 * A provider speciality: its display name and what a provider of it is called.
 */
package com.zenrador.fismobile.repository.model.careService

data class Speciality(
    val display: String?,
    val providerName: String?,
)
