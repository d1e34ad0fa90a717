/*
 * Keeps the calendar's selected date in step with the page the user scrolls to. On each scroll
 * event it reads the first fully visible page from the layout manager and asks the adapter for
 * that page's date. It then copies the year into calendarView.selectedDate.date in month mode, or
 * the year and month in day mode.
 */
package app.calendar.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrador.fismobile.view.calendar.CalendarView
import com.zenrador.fismobile.view.calendar.adapter.BaseDateAdapter

class CalendarScrollListener(private val calendarView: CalendarView) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val currentPageIndex = calendarView.layoutManager
            ?.let { (it as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() }
            ?: throw NullPointerException("null cannot be cast to non-null type androidx.recyclerview.widget.LinearLayoutManager")

        // findFirstCompletelyVisibleItemPosition returns -1 when no page is fully visible, as
        // during a swipe, so no date is read then.
        if (currentPageIndex >= 0) {
            val currentPageDate = calendarView.adapter
                ?.let { (it as BaseDateAdapter).getDateAt(currentPageIndex) }
                ?: throw NullPointerException("null cannot be cast to non-null type com.zenrador.fismobile.view.calendar.adapter.BaseDateAdapter")
            val currentPageDateCal = currentPageDate
            when (calendarView.displayMode) {
                CalendarViewMode.MONTH -> calendarView.selectedDate.date =
                    calendarView.selectedDate.date.withYear(currentPageDate.year)
                // Month is set before year, and the day of month is not touched here: a page dated
                // March 2025 turns a selected 10 June 2024 into 10 March 2025.
                CalendarViewMode.DAY -> calendarView.selectedDate.date =
                    calendarView.selectedDate.date.withMonth(currentPageDateCal.monthValue)
                        .withYear(currentPageDateCal.year)
                else -> {}
            }
        }
    }
}
