/*
 * Routes taps on a CalendarDaysView control to its callbacks: an i of 0 fires the header callback
 * and any other value fires the next callback. Each callback is fetched through its getter at tap
 * time, so a callback replaced after the listener is attached still runs.
 */
package calendar.picker;

import android.view.View;

import uf.j_2;

public final class DaysNavClickListener implements View.OnClickListener {
    public final int i;
    public final CalendarDaysView owner;

    public DaysNavClickListener(CalendarDaysView owner, int i) {
        this.i = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CalendarPickerTable calendarPickerTable = owner;
        if (i != 0) {
            int classInit = CalendarDaysView.CLASS_INIT;
            j_2.f(calendarPickerTable, "this$0");
            calendarPickerTable.getOnNextClick().invoke();
        } else {
            int classInit = CalendarDaysView.CLASS_INIT;
            j_2.f(calendarPickerTable, "this$0");
            calendarPickerTable.getOnHeaderClick().invoke();
        }
    }
}
