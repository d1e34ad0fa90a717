/*
 * One changed beneficiary inside a beneficiary update request: which one (its type code and
 * number) and its fields as the edit form holds them.
 */
package com.zenrador.fismobile.api.model

data class ApiUpdatedBeneficiariesRequest(
    val beneficiaryNumber: Int? = null,
    val beneficiaryTypeCde: Int? = null,
    val beneficiaryName: String? = null,
    val applicantRelation: String? = null,
    val beneficiarySsn: String? = null,
    val birthDte: String? = null,
    val addr1: String? = null,
    val addr2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val percentage: Int? = null
)
