/*
 * Money formats in US dollars: currencyFormat with cents ("$1,909.56"), singleCurrencyFormat in
 * whole dollars ("$1,910"), and an amount as plain digits without the dollar sign ("1,909.56").
 */
package formatting

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

val currencyFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)

val singleCurrencyFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US).apply {
    maximumFractionDigits = 0
}

/** A null amount shows as zero. */
fun Number?.getPriceWithoutCurrencySign(): String =
    DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US)).format(this ?: 0)
