/*
 * A one-argument callback tied to a CalendarView. It unboxes the Number to an int, applies withMonth with
 * it to the selected date, then applies withYear with the current anchor's year. It stores the result
 * with setDate and switches the view to DAY mode.
 */
package app.calendar.listener;

import com.zenrador.fismobile.view.calendar.CalendarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DaySelectedAction extends Lambda implements Function1 {

    public final CalendarView view;

    public DaySelectedAction(CalendarView calendarView) {
        super(1);
        this.view = calendarView;
    }

    @Override
    public final Object invoke(Object p1) {
        invoke(((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int month) {
        CalendarView calendarView = this.view;
        // The anchor is read before setDate replaces it, so the year comes from the previous selection.
        calendarView.getSelectedDate().setDate(calendarView.getSelectedDate().date.withMonth(month).withYear(calendarView.getSelectedDate().anchor.getYear()));
        CalendarView.setViewMode(calendarView, CalendarViewMode.DAY);
    }
}
