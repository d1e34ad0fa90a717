/*
 * Text for amounts shown in account details (US dollars, with cents; a null amount gives an
 * empty text), and the normal form of an input-mask format.
 */
package format

import formatting.currencyFormat

fun formatCurrency(amount: Number?): String = amount?.let { currencyFormat.format(it) } ?: ""

/** Surrounding whitespace is not part of a mask format. */
fun String.normalizeFormat(): String = trim()
