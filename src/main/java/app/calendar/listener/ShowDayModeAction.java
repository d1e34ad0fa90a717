/*
 * A no-argument Kotlin callback tied to one CalendarView. When invoked, it switches that view to
 * DAY mode through the static setViewMode and returns Unit, as Function0 requires.
 */
package app.calendar.listener;

import com.zenrador.fismobile.view.calendar.CalendarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowDayModeAction extends Lambda implements Function0 {

    public final CalendarView view;

    public ShowDayModeAction(CalendarView calendarView) {
        super(0);
        this.view = calendarView;
    }

    @Override
    public final Object invoke() {
        CalendarView.setViewMode(this.view, CalendarViewMode.DAY);
        return Unit.INSTANCE;
    }
}
