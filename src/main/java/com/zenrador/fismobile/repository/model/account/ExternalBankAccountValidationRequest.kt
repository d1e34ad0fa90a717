/*
 * The small test deposits a participant enters to confirm an outside bank account, with the
 * account's data partner, key and the TPA.
 */
package com.zenrador.fismobile.repository.model.account

import com.zenrador.fismobile.api.model.ApiExternalBankAccountValidationRequest

data class ExternalBankAccountValidationRequest(
    val employerAmount: Double,
    val employeeAmount: Double,
    val totalAmount: Double,
    val dataPartnerId: String?,
    val key: Int,
    val tpaId: String?,
)

fun ExternalBankAccountValidationRequest.toApiExternalBankAccountValidationRequest() =
    ApiExternalBankAccountValidationRequest(employerAmount, employeeAmount, totalAmount, dataPartnerId, key, tpaId)
