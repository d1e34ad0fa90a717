/*
 * One card or claim transaction of an account, as the transactions screens list it.
 */
package com.zenrador.fismobile.repository.model.transaction

import android.os.Parcelable
import app.coroutines.Identifiable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class Transaction(
    val transactionId: String,
    val accountFlexKey: Long,
    val claimId: String?,
    val date: Date?,
    val type: String,
    val transactionType: TransactionType,
    val description: String,
    val claimant: String,
    val amount: Double,
    val fxClaimReimbursedTotalAmt: Double,
    val status: TransactionStatus,
    val statusText: String,
    val translatedTransactionStatus: String?,
    val fxClaimStatusEnum: FXClaimStatusEnum,
    val hsaTransactionType: String?,
    val isFX: Boolean,
    val hasReceipt: Boolean,
    val isEligibleForReceiptUpload: Boolean,
    val settlementDate: Date? = null,
    val seqNumber: Int = 0,
    val translatedTransactionType: String? = null,
) : Parcelable, Identifiable<String> {

    // The adapter's diff tells transactions apart by their id.
    override val id: String get() = transactionId

    // The amount a transaction row and its details show.
    fun getAmountToShow(): Double = amount
}
