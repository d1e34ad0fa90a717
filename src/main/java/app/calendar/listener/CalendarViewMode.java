package app.calendar.listener;

/**
 * The three display modes that the calendar actions pass to setViewMode.
 */
public enum CalendarViewMode {
    DAY,
    MONTH,
    YEAR
}
