/*
 * Orders a portfolio's investments for the investments chart: the largest market value first, and
 * investments of equal value by name, so the chart's first slices are the biggest holdings.
 */
package accounts

import com.zenrador.fismobile.api.model.ApiInvestmentAllocation

class InvestmentComparator : Comparator<ApiInvestmentAllocation> {
    override fun compare(a: ApiInvestmentAllocation, b: ApiInvestmentAllocation): Int {
        val byValue = b.marketValue.compareTo(a.marketValue)
        return if (byValue != 0) byValue else a.name.compareTo(b.name)
    }
}
