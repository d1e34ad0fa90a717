/*
 * Moves the calendar one page forward when invoked, smooth-scrolling from the first fully visible
 * page to the next index.
 */
package app.calendar.listener

import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrador.fismobile.view.calendar.CalendarView

class NextPageAction(private val calendarView: CalendarView) : () -> Unit {
    override fun invoke() {
            val currentPageIndex = calendarView.layoutManager
                ?.let { (it as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() }
                ?: throw NullPointerException("""null cannot be cast to non-null type androidx.recyclerview.widget.LinearLayoutManager""")
            // With no adapter the count is 0 and lastPageIndex is -1, so nothing scrolls. With 12
            // pages the last index is 11, where forward scrolling stops.
            val lastPageIndex = (calendarView.adapter?.itemCount ?: 0) - 1
            if (currentPageIndex < lastPageIndex) {
                calendarView.smoothScrollToPosition(currentPageIndex + 1)
            }
    }
}
