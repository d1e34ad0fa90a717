/*
 * One line of an expense or insurance claim with its amounts, e-claim status and origin code.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExpenseDetails(
    val expenseKey: Long,
    val originCde: Int?,
    val claimLine: Int,
    val eClaimUiStatus: EClaimUIStatus?,
    val providerChargedAmount: Double,
    val allowedAmount: Double,
    val coveredAmount: Double,
    val totalResponsibilityAmount: Double,
    val benefitAmount: Double,
    val outOfPocketAmount: Double,
    val offsetAmount: Double,
) : Parcelable
