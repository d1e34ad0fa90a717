/*
 * A paged calendar that scrolls sideways: in day mode a page is a month, in month mode a year and
 * in year mode 25 years (the adapters in view.calendar.adapter). selectedDate holds the chosen date
 * and follows the pages as they scroll; choosing a day reports it to onDateSelection. Dates
 * outside activeRange, and weekends while disableWeekends is on, cannot be chosen.
 */
package com.zenrador.fismobile.view.calendar

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.calendar.listener.CalendarScrollListener
import app.calendar.listener.CalendarViewMode
import app.calendar.listener.NoOpDateCallback
import app.calendar.listener.SelectedDateState
import com.zenrador.fismobile.view.calendar.adapter.BaseDateAdapter
import com.zenrador.fismobile.view.calendar.adapter.DaysAdapter
import com.zenrador.fismobile.view.calendar.adapter.MonthsAdapter
import com.zenrador.fismobile.view.calendar.adapter.YearsAdapter
import org.threeten.bp.LocalDate

class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    var displayMode: CalendarViewMode = CalendarViewMode.DAY
        private set

    val selectedDate = SelectedDateState()

    @Suppress("UNCHECKED_CAST")
    var onDateSelection: (LocalDate) -> Unit = NoOpDateCallback.INSTANCE as (LocalDate) -> Unit

    /**
     * Five years back and forward from today until a screen narrows it.
     */
    var activeRange: ClosedRange<LocalDate> = LocalDate.now().minusYears(5)..LocalDate.now().plusYears(5)
        set(value) {
            field = value
            setViewMode(this, displayMode)
        }

    var disableWeekends: Boolean = true
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(this)
        addOnScrollListener(CalendarScrollListener(this))
        setViewMode(this, CalendarViewMode.DAY)
    }

    /**
     * Shows the pages again, on the page of the selected date.
     */
    fun refresh() {
        setViewMode(this, displayMode)
    }

    companion object {
        @JvmStatic
        fun setViewMode(view: CalendarView, mode: CalendarViewMode) {
            view.displayMode = mode
            val pages: BaseDateAdapter = when (mode) {
                CalendarViewMode.DAY -> DaysAdapter(view)
                CalendarViewMode.MONTH -> MonthsAdapter(view)
                CalendarViewMode.YEAR -> YearsAdapter(view)
            }
            view.adapter = pages
            view.scrollToPosition(pages.positionOf(view.selectedDate.date))
        }
    }
}
