/*
 * Body of the request that adds a beneficiary to an HSA account.
 */
package com.zenrador.fismobile.api.model

import java.util.Date

/**
 * The birth date can travel as text in beneficiaryBirthDate and as a Date in
 * beneficiaryDateOfBirth, each set on its own. Every property is nullable, so any of them may be
 * left unset.
 */
data class ApiAddBeneficiaryRequest(
    val beneficiaryAddress1: String?,
    val beneficiaryAddress2: String?,
    val beneficiaryRelationship: String?,
    val beneficiaryDba: String?,
    val beneficiaryPercent: Int?,
    val beneficiarySsn: String?,
    val beneficiaryTypeCde: Int?,
    val beneficiaryBirthDate: String?,
    val beneficiaryCity: String?,
    val flexKey: String?,
    val isPrimary: Boolean?,
    val beneficiaryDateOfBirth: Date?,
    val beneficiaryNumber: Int?,
    val beneficiaryState: String?,
    val tpaId: String?,
    val beneficiaryZipCode: String?
)
