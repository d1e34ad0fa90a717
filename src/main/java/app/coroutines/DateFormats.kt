/*
 * The date formats shown in the app: dateFormat and formatter give month/day/year for a Date and
 * for a threeten date, titleDateFormatter the abbreviated month form. Dates from the server come as
 * ISO text whose first ten characters are the day (yyyy-MM-dd); parseApiDate and parseDate read that
 * part and give null for missing or unreadable text. Dates convert in the device's time zone.
 */
package app.coroutines

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormats {
    @JvmField
    val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)

    @JvmField
    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US)

    val titleDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US)

    @JvmStatic
    fun format(date: Date?): String? = date?.let { dateFormat.format(it) }

    @JvmStatic
    fun convertDate(date: Date): ZonedDateTime = DateTimeUtils.toInstant(date).atZone(ZoneId.systemDefault())

    @JvmStatic
    fun toLocalDate(date: Date): LocalDate = convertDate(date).toLocalDate()

    @JvmStatic
    fun parseApiDate(text: String?): LocalDate? =
        text?.takeIf { it.length >= 10 }?.let { runCatching { LocalDate.parse(it.substring(0, 10)) }.getOrNull() }

    fun parseDate(text: String?): Date? =
        parseApiDate(text)?.let { DateTimeUtils.toDate(it.atStartOfDay(ZoneId.systemDefault()).toInstant()) }
}
