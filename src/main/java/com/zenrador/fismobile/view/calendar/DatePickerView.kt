/*
 * A date picker made of a CalendarView: the screen sets the selected date, the range of dates that
 * can be chosen and whether weekends can be, and gets each chosen day through onDateSelection.
 */
package com.zenrador.fismobile.view.calendar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.calendar.listener.DatePickerDateAction
import app.calendar.listener.NoOpDateListener
import org.threeten.bp.LocalDate

class DatePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val calendarView = CalendarView(context)

    @Suppress("UNCHECKED_CAST")
    private var onDateSelection: (LocalDate) -> Unit = NoOpDateListener.INSTANCE as (LocalDate) -> Unit

    var selectedDate: LocalDate
        get() = calendarView.selectedDate.date
        set(value) {
            calendarView.selectedDate.setDate(value)
            calendarView.refresh()
        }

    var disableWeekends: Boolean
        get() = calendarView.disableWeekends
        set(value) {
            calendarView.disableWeekends = value
        }

    init {
        orientation = VERTICAL
        @Suppress("UNCHECKED_CAST")
        calendarView.onDateSelection = DatePickerDateAction(this) as (LocalDate) -> Unit
        addView(calendarView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setActiveDateRange(range: ClosedRange<LocalDate>) {
        calendarView.activeRange = range
    }

    fun getOnDateSelection(): (LocalDate) -> Unit = onDateSelection

    fun setOnDateSelection(listener: (LocalDate) -> Unit) {
        onDateSelection = listener
    }
}
