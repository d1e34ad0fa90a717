/*
 * A repayment of an amount from a bank account.
 */
package com.zenrador.fismobile.repository.model.payment

import com.zenrador.fismobile.api.model.ApiRepaymentRequest

data class RepaymentRequest(
    val amount: Double,
    val bankAccountKey: Long?,
    val bankAccountName: String?,
)

fun RepaymentRequest.toApiRepaymentRequest() = ApiRepaymentRequest(amount, bankAccountKey, bankAccountName)
