/*
 * Moves the calendar one page back when invoked, smooth-scrolling from the first fully visible
 * page to the one before it.
 */
package app.calendar.listener

import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrador.fismobile.view.calendar.CalendarView

class PreviousPageAction(private val calendarView: CalendarView) : () -> Unit {
    override fun invoke() {
        val currentPageIndex = calendarView.layoutManager
            ?.let { (it as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() }
                ?: throw NullPointerException("""null cannot be cast to non-null type androidx.recyclerview.widget.LinearLayoutManager""")
        // Index 0 has no earlier page, and -1 means no page is fully visible, so both skip the
        // scroll.
        if (currentPageIndex > 0) {
            calendarView.smoothScrollToPosition(currentPageIndex - 1)
        }
    }
}
