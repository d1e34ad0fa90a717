/*
 * A repayment of an amount from a bank account, as the server takes it.
 */
package com.zenrador.fismobile.api.model

data class ApiRepaymentRequest(
    val amount: Double,
    val bankAccountKey: Long?,
    val bankAccountName: String?,
)
