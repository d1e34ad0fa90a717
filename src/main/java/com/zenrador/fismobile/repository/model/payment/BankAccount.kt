/*
 * The bank account a repayment is drawn from: its key, name and number.
 */
package com.zenrador.fismobile.repository.model.payment

data class BankAccount(
    val bankAccountKey: Long?,
    val bankAccountName: String?,
    val bankAccountNumber: String?,
)
