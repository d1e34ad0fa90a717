/*
 * A filter choice that takes a date picked by the user, such as one bound of a date range; the
 * picker is limited to the dates between minDate and maxDate.
 */
package filter

class DateRangeFilterOption<T>(label: String, filter: T, val minDate: String?, val maxDate: String?) :
    FilterOption<T>(label, filter)
