/*
 * A data partner (the custodian holding an HSA) the participant can link outside bank accounts at.
 */
package com.zenrador.fismobile.api.model

data class ApiDataPartner(
    val dataPartnerId: String?,
)
