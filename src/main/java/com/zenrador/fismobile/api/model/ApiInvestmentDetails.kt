/*
 * Holds a portfolio's allocation list plus its portfolio and total balances; every field may be
 * null.
 */
package com.zenrador.fismobile.api.model

data class ApiInvestmentDetails (
    val Portfolio: List<ApiInvestmentAllocation>?,
    val PortfolioBalance: Double?,
    val TotalBalance: Double?
)
