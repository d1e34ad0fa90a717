/*
 * A card transaction being repaid, by settlement sequence number and settlement date.
 */
package com.zenrador.fismobile.repository.model.payment

import com.zenrador.fismobile.api.model.ApiRepaymentTransaction
import java.util.Date

data class RepaymentTransaction(
    val setlSeqNum: Int?,
    val settlementDate: Date?,
)

fun RepaymentTransaction.toApiRepaymentTransaction() = ApiRepaymentTransaction(setlSeqNum, settlementDate)
