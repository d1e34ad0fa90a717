/*
 * The balance the participant owes on card transactions (0 when none) and whether a repayment is
 * being processed.
 */
package com.zenrador.fismobile.repository.model.repayment

data class BalanceAlert(
    val balanceDue: Double,
    val transactionProcessing: Boolean,
) {
    fun hasBalanceDue(): Boolean = balanceDue > 0

    fun hasTransactionProcessing(): Boolean = transactionProcessing
}
