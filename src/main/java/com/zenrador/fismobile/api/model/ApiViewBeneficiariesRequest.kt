/*
 * Body of the beneficiary update request: the account, the TPA and every changed beneficiary.
 */
package com.zenrador.fismobile.api.model

data class ApiViewBeneficiariesRequest(
    val flexAccountId: String?,
    val tpaId: String?,
    val beneficiaries: List<ApiUpdatedBeneficiariesRequest>?
)
