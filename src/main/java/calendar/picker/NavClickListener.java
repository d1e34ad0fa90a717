/*
 * Tap handler for a CalendarDaysView control: when i is 0 it calls the table's header callback,
 * otherwise the next callback. Both are read at tap time, so a callback set later takes effect
 * without attaching the listener again.
 */
package calendar.picker;

import android.view.View;

import uf.j_2;

public final class NavClickListener implements View.OnClickListener {
    public final int i;
    public final CalendarDaysView owner;

    public NavClickListener(CalendarDaysView calendarDaysView, int i) {
        this.i = i;
        this.owner = calendarDaysView;
    }

    @Override
    public final void onClick(View view) {
        CalendarPickerTable calendarPickerTable = this.owner;
        if (this.i != 0) {
            j_2.f(calendarPickerTable, "this$0");
            calendarPickerTable.getOnNextClick().invoke();
        } else {
            j_2.f(calendarPickerTable, "this$0");
            calendarPickerTable.getOnHeaderClick().invoke();
        }
    }
}
