/*
 * HSA figures for opening a trust investment account: the minimum balance the HSA must keep, the
 * minimum that can be invested, and the external account id.
 */
package com.zenrador.fismobile.api.model

data class ApiHSAAccountInfo(
    val minimumBalanceRqdinHSAAcct: Double?,
    val minimumBalToInvestInTrustAcct: Double?,
    val externalAcctId: String?
)
