/*
 * Message text handed between screens as a string: it may carry the markup of the string
 * resource it came from, so it is shown as styled text.
 */
package text

import androidx.core.text.HtmlCompat

fun String.resourceBackedString(): CharSequence = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
