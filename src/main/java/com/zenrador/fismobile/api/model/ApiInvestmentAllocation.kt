/*
 * One allocation of an investment portfolio: the fund, its share of the portfolio in percent and
 * its balance. name and marketValue read the fund name and the balance, with "" and 0.0 for a
 * missing value.
 */
package com.zenrador.fismobile.api.model

data class ApiInvestmentAllocation(
    val fundName: String? = null,
    val percent: Double? = null,
    val balance: Double? = null
) {
    val name: String
        get() = fundName.orEmpty()

    val marketValue: Double
        get() = balance ?: 0.0
}
