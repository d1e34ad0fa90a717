/*
 * Date and time helpers for account dates: a Date as local date-time in the device's zone, the
 * first and last moment of its day, and a date-time back as epoch milliseconds.
 */
package dates

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import java.util.Date

fun Date.toDateTime(): LocalDateTime =
    LocalDateTime.ofInstant(DateTimeUtils.toInstant(this), ZoneId.systemDefault())

fun LocalDateTime.startOfDay(): LocalDateTime = toLocalDate().atStartOfDay()

fun LocalDateTime.endOfDay(): LocalDateTime = toLocalDate().atTime(LocalTime.MAX)

fun LocalDateTime.toMillis(): Long = atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
