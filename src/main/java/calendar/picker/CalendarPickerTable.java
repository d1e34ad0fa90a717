/*
 * Base table for calendar pickers that fills single cells and holds four replaceable callbacks,
 * which cell and navigation listeners fetch when a tap happens. Subclasses inflate their own
 * layout and supply clearSelection, which ValueClickListener calls before it marks a new cell.
 * bindItem is the one place where a cell gets its value, text, colour, selection state and click
 * behaviour.
 */
package calendar.picker;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TableLayout;
import android.widget.TextView;

import com.zenrador.fismobile.view.calendar.view.CalendarItemView;
import com.igoe.fismobile.R;

import kotlin.Unit;

import tf.a_2;
import tf.l_2;

import uf.j_2;

public abstract class CalendarPickerTable extends TableLayout {
    /**
     * Each callback starts as a shared do-nothing singleton, so a table can be used before any
     * caller replaces it.
     */
    public a_2<Unit> onHeaderClick = DefaultHeaderAction.INSTANCE;

    public a_2<Unit> onNextClick = DefaultNextAction.INSTANCE;

    public a_2<Unit> onPrevClick = DefaultPrevAction.INSTANCE;
    /**
     * Settable one tap action on value click.
     */
    public l_2<? super Integer, Unit> onValueSelected = DefaultValueAction.INSTANCE;

    public CalendarPickerTable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Example: value 5, text "5" and isActive false give gray text and no click listener, so the
     * cell shows but cannot be picked.
     */
    public final void bindItem(int value, String valueText, CalendarItemView itemView, boolean isSelected, boolean isActive) {
        j_2.f(valueText, "valueText");
        itemView.value = value;

        TextView referenceTextView = itemView.findViewById(R.id.value);
        referenceTextView.setText(valueText);
        Resources resources = itemView.getResources();
        // Active cells get black text and inactive cells get the inactive gray colour.
        int id = isActive ? R.color.black : R.color.inactive_gray;
        referenceTextView.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(resources, id, null));

        itemView.setItemSelected(isSelected);

        // Every bind sets the listener, either new or null, so a reused view never keeps a
        // listener that reports the value from an earlier bind.
        if (isActive) {
            itemView.setOnClickListener(new ValueClickListener(this, itemView, value));
        } else {
            itemView.setOnClickListener(null);
        }
    }

    public abstract void clearSelection();

    public final a_2<Unit> getOnHeaderClick() {
        return onHeaderClick;
    }

    public final a_2<Unit> getOnNextClick() {
        return onNextClick;
    }

    public final a_2<Unit> getOnPrevClick() {
        return onPrevClick;
    }

    /**
     * The stored callback accepts any supertype of Integer; this unchecked cast presents it as a
     * callback that takes an Integer.
     */
    public final l_2<Integer, Unit> getOnValueSelected() {
        return (l_2<Integer, Unit>) onValueSelected;
    }

    public final void setOnHeaderClick(a_2<Unit> callback) {
        j_2.f(callback, "<set-?>");
        onHeaderClick = callback;
    }

    public final void setOnNextClick(a_2<Unit> callback) {
        j_2.f(callback, "<set-?>");
        onNextClick = callback;
    }

    public final void setOnPrevClick(a_2<Unit> callback) {
        j_2.f(callback, "<set-?>");
        onPrevClick = callback;
    }

    public final void setOnValueSelected(l_2<? super Integer, Unit> callback) {
        j_2.f(callback, "<set-?>");
        onValueSelected = callback;
    }
}
