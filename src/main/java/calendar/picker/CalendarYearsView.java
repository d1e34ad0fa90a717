/*
 * Year-grid picker table whose constructor inflates the years layout into itself and keeps its
 * title, previous and next views. yearsPerPage starts at 25 and is only stored here; callers read
 * and change it through its accessors.
 */
package calendar.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import c1.p0_2;

import com.zenrador.fismobile.view.calendar.view.CalendarItemView;
import com.igoe.fismobile.R;

import uf.j_2;

public final class CalendarYearsView extends CalendarPickerTable {

    public static final int CLASS_INIT;
    public final View nextButton;
    public final View prevButton;
    public final TextView title;
    /**
     * The setter stores any int with no range check.
     */
    public int yearsPerPage;

    static {
        CLASS_INIT = 0;
    }

    @Override
    public final void clearSelection() {
        int size2;
        int childCount = getChildCount();
        int i2;
        // Starts at row 1 to skip the header row at index 0; every later child must be a row of
        // CalendarItemView cells, or the cast throws ClassCastException.
        for (int i = 1; i < childCount; i++) {
            ViewGroup viewGroup = (ViewGroup) p0_2.a(this, i);
            size2 = viewGroup.getChildCount();
            i2 = 0;
            while (i2 < size2) {
                ((CalendarItemView) p0_2.a(viewGroup, i2)).setItemSelected(false);
                i2++;
            }
        }
    }

    public final int getYearsPerPage() {
        return yearsPerPage;
    }

    public CalendarYearsView(Context context) {
        super(context, null);

        this.yearsPerPage = 25;
        // The title, prev and next lookups below depend on this inflation having run first.
        LayoutInflater.from(context).inflate(R.layout.calendar_years_view, this);
        View findViewById = findViewById(R.id.title);
        j_2.e(findViewById, "findViewById(R.id.title)");
        TextView title = (TextView) findViewById;
        this.title = title;
        View findViewById2 = findViewById(R.id.prev);
        j_2.e(findViewById2, "findViewById(R.id.prev)");
        this.prevButton = findViewById2;
        View findViewById3 = findViewById(R.id.next);
        j_2.e(findViewById3, "findViewById(R.id.next)");
        this.nextButton = findViewById3;
    }

    public final void setYearsPerPage(int i) {
        this.yearsPerPage = i;
    }
}
