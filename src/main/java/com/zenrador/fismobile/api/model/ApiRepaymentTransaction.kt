/*
 * A card transaction being repaid, as the server takes it.
 */
package com.zenrador.fismobile.api.model

import java.util.Date

data class ApiRepaymentTransaction(
    val setlSeqNum: Int?,
    val settlementDate: Date?,
)
