/*
 * Holds a portfolio's allocation list plus its portfolio and total balances; every field may be
 * null. investments and portfolioBalance read them with an empty list and 0.0 for a missing value.
 */
package com.zenrador.fismobile.api.model

data class ApiInvestmentDetails (
    val Portfolio: List<ApiInvestmentAllocation>?,
    val PortfolioBalance: Double?,
    val TotalBalance: Double?
) {
    val investments: List<ApiInvestmentAllocation>
        get() = Portfolio.orEmpty()

    val portfolioBalance: Double
        get() = PortfolioBalance ?: 0.0
}
