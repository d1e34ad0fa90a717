/*
 * The test deposit amounts that confirm an outside bank account, as the server takes them.
 */
package com.zenrador.fismobile.api.model

data class ApiExternalBankAccountValidationRequest(
    val employerAmount: Double,
    val employeeAmount: Double,
    val totalAmount: Double,
    val dataPartnerId: String?,
    val key: Int,
    val tpaId: String?,
)
