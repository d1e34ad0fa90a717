/*
 * Same routing for a CalendarYearsView: an i of 0 calls the header callback and any nonzero i
 * calls the next callback, each looked up on the owner at tap time and not captured.
 */
package calendar.picker;

import android.view.View;

import uf.j_2;

public final class YearsNavClickListener implements View.OnClickListener {
    public final int i;
    public final CalendarYearsView owner;

    public YearsNavClickListener(CalendarYearsView owner, int i) {
        this.i = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CalendarPickerTable calendarPickerTable = owner;
        if (i != 0) {
            j_2.f(calendarPickerTable, "this$0");
            calendarPickerTable.getOnNextClick().invoke();
        } else {
            j_2.f(calendarPickerTable, "this$0");
            calendarPickerTable.getOnHeaderClick().invoke();
        }
    }
}
