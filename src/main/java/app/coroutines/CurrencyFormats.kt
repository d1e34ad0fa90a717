/*
 * The money format used for balances, amounts and prices: US dollars with cents, for example
 * 1234.5 as "$1,234.50". formatCurrency shows a missing amount as zero.
 */
package app.coroutines

import java.text.NumberFormat
import java.util.Locale

object CurrencyFormats {
    @JvmField
    val currency: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)

    @JvmStatic
    fun formatCurrency(amount: Double?): String = currency.format(amount ?: 0.0)
}
