/*
 * Picker table that shows either a day grid or a month grid, chosen by mode once when the view is
 * built. The constructor inflates the matching layout into itself and then keeps its title,
 * previous and next views. clearSelection walks the grid rows below the header rows and unselects
 * every cell, which ValueClickListener relies on before it marks the tapped cell.
 */
package calendar.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import c1.p0_2;

import com.zenrador.fismobile.view.calendar.view.CalendarItemView;
import com.igoe.fismobile.R;

import uf.j_2;

public final class CalendarDaysView extends CalendarPickerTable {
    // Constant 0; only read by DaysNavClickListener.
    public static final int CLASS_INIT;
    public final View nextButton;
    public final View prevButton;
    /**
     * Mode 1 inflated the months layout and any other value the days layout; the field is mutable,
     * but a later change only alters how many header rows clearSelection skips, never the inflated
     * layout.
     */
    public int mode;
    public final TextView title;

    static {
        CLASS_INIT = 0;
    }

    public CalendarDaysView(Context context, AttributeSet attrs, int mode) {
        super(context, attrs);
        TextView textView;
        this.mode = mode;
        // The lookups must follow inflation because title, prev and next come from the inflated
        // layout, so both layouts must provide all three ids.
        if (mode != 1) {
            LayoutInflater.from(context).inflate(R.layout.calendar_days_view, this);
            View findViewById = findViewById(R.id.title);
            j_2.e(findViewById, "findViewById(R.id.title)");
            textView = (TextView) findViewById;
            View prev = findViewById(R.id.prev);
            j_2.e(prev, "findViewById(R.id.prev)");
            this.prevButton = prev;
            findViewById = findViewById(R.id.next);
            j_2.e(findViewById, "findViewById(R.id.next)");
            this.nextButton = findViewById;
        } else {
            LayoutInflater.from(context).inflate(R.layout.calendar_months_view, this);
            View findViewById2 = findViewById(R.id.title);
            j_2.e(findViewById2, "findViewById(R.id.title)");
            textView = (TextView) findViewById2;
            View prev2 = findViewById(R.id.prev);
            j_2.e(prev2, "findViewById(R.id.prev)");
            this.prevButton = prev2;
            findViewById2 = findViewById(R.id.next);
            j_2.e(findViewById2, "findViewById(R.id.next)");
            this.nextButton = findViewById2;
        }
        this.title = textView;
    }

    public CalendarDaysView(int mode, Context context) {
        // Any mode other than 1 is stored as 0, so views built here always have mode 0 or 1.
        this(context, null, mode != 1 ? 0 : 1);
    }

    @Override
    public final void clearSelection() {
        int i;
        ViewGroup row;
        int index2;
        int childCount;
        int index;
        // The days layout has two header rows, the months layout one.
        if (this.mode == 0) {
            // Example: with 8 children in the days layout, rows 2 to 7 are cleared and rows 0 and
            // 1 are left alone.
            childCount = getChildCount();
            index = 2;
            while (index < childCount) {
                // Every child from this index on must be a row of CalendarItemView cells, or the
                // casts throw ClassCastException.
                row = (ViewGroup) p0_2.a(this, index);
                i = row.getChildCount();
                index2 = 0;
                while (index2 < i) {
                    ((CalendarItemView) p0_2.a(row, index2)).setItemSelected(false);
                    index2++;
                }
                index++;
            }
        } else {
            childCount = getChildCount();
            // Mode 1 skips only the single header row at index 0.
            index = 1;
            while (index < childCount) {
                row = (ViewGroup) p0_2.a(this, index);
                i = row.getChildCount();
                index2 = 0;
                while (index2 < i) {
                    ((CalendarItemView) p0_2.a(row, index2)).setItemSelected(false);
                    index2++;
                }
                index++;
            }
        }
    }
}
