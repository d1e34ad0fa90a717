/*
 * A one-argument callback tied to a CalendarView. It rebuilds the selected date from the current
 * anchor's year and month and the incoming int, through withYear, withMonth and withDayOfMonth. It stores the new date with
 * setDate, then passes it to the view's onDateSelection without changing the mode.
 */
package app.calendar.listener;

import com.zenrador.fismobile.view.calendar.CalendarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class YearSelectedAction extends Lambda implements Function1 {

    public final CalendarView view;

    public YearSelectedAction(CalendarView calendarView) {
        super(1);
        this.view = calendarView;
    }

    @Override
    public final Object invoke(Object p1) {
        invoke(((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int day) {
        CalendarView calendarView = this.view;
        calendarView.getSelectedDate().setDate(calendarView.getSelectedDate().date.withYear(calendarView.getSelectedDate().anchor.getYear()).withMonth(calendarView.getSelectedDate().anchor.getMonthValue()).withDayOfMonth(day));
        calendarView.getOnDateSelection().invoke(calendarView.getSelectedDate().date);
    }
}
