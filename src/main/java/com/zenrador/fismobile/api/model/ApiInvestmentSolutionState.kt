/*
 * Pairs a flex account id with an integer investment solution state; either may be null.
 */
package com.zenrador.fismobile.api.model

data class ApiInvestmentSolutionState(
    val FlexAcctId: String?,
    val InvestSolutionState: Int?
)
