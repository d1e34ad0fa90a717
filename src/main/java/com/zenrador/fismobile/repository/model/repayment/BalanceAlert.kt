/*
 * Whether the participant owes a balance on card transactions and whether a repayment is being
 * processed.
 */
package com.zenrador.fismobile.repository.model.repayment

data class BalanceAlert(
    val balanceDue: Boolean,
    val transactionProcessing: Boolean,
) {
    fun hasBalanceDue(): Boolean = balanceDue

    fun hasTransactionProcessing(): Boolean = transactionProcessing
}
