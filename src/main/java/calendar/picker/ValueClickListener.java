/*
 * Click handler bound to one active picker cell: a tap clears every selection in the owning table,
 * marks this cell selected and passes the cell's stored value to the table's onValueSelected
 * callback.
 */
package calendar.picker;

import android.view.View;

import com.zenrador.fismobile.view.calendar.view.CalendarItemView;

import uf.j_2;

public final class ValueClickListener implements View.OnClickListener {
    public final CalendarPickerTable table;
    public final CalendarItemView itemView;
    public final int value;

    public ValueClickListener(CalendarPickerTable table, CalendarItemView calendarItemView, int value) {
        this.table = table;
        this.itemView = calendarItemView;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        CalendarPickerTable table = this.table;
        j_2.f(table, "this$0");
        CalendarItemView itemView = this.itemView;
        j_2.f(itemView, "$itemView");
        // Clearing first leaves only the tapped cell selected; reversing these two calls would
        // unselect it again right after selecting it.
        table.clearSelection();
        itemView.setItemSelected(true);
        table.onValueSelected.invoke(this.value);
    }
}
