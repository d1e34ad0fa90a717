/*
 * A one-argument callback tied to a CalendarView. It unboxes the incoming Number to an int and
 * applies withYear with it to the selected date. The result is stored through setDate, which also
 * refreshes the anchor, and the view then switches to MONTH mode.
 */
package app.calendar.listener;

import com.zenrador.fismobile.view.calendar.CalendarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MonthSelectedAction extends Lambda implements Function1 {

    public final CalendarView view;

    public MonthSelectedAction(CalendarView calendarView) {
        super(1);
        this.view = calendarView;
    }

    @Override
    public final Object invoke(Object p1) {
        invoke(((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int year) {
        CalendarView calendarView = this.view;
        calendarView.getSelectedDate().setDate(calendarView.getSelectedDate().date.withYear(year));
        CalendarView.setViewMode(calendarView, CalendarViewMode.MONTH);
    }
}
