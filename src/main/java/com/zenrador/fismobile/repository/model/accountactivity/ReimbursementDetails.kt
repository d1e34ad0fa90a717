/*
 * One payment made on a claim: its line, amount, method, payee and check.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReimbursementDetails(
    val claimLine: Int,
    val amount: Double?,
    val previouslyPaidAmount: Double?,
    val payoutMethod: String?,
    val paymentId: String?,
    val paidTo: String?,
    val checkNumber: String?,
    val date: Date?,
    val checkClearedDate: Date?,
) : Parcelable
