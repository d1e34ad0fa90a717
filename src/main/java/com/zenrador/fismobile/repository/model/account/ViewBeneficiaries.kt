/*
 * One beneficiary of an account as the server lists it. beneficiaryTypeCde is 1 for a primary and
 * 2 for a contingent beneficiary; percentage is the beneficiary's share.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ViewBeneficiaries(
    val addr1: String?,
    val addr2: String?,
    val applicantRelation: String?,
    val beneficiaryName: String?,
    val beneficiaryNumber: Int?,
    val beneficiarySsn: String?,
    val beneficiaryTypeCde: Int?,
    val birthDte: String?,
    val city: String?,
    val flexAcctId: String?,
    val isNew: Boolean?,
    val lastUpdateDte: String?,
    val percentage: Int?,
    val state: String?,
    val tpaId: String?,
    val zip: String?,
) : Parcelable

/*
 * The beneficiaries screen keeps this copy of each loaded beneficiary to order them by type.
 */
data class OldViewBeneficiaries(
    val beneficiaryTypeCde: Int?,
)

fun ViewBeneficiaries.toOldViewBeneficiaries(): OldViewBeneficiaries = OldViewBeneficiaries(beneficiaryTypeCde)
