/*
 * Month mode of a CalendarView: one page per year of the active range with the twelve months.
 * Months with no day in the range cannot be picked. Picking a month opens day mode on it; the
 * year opens year mode and the arrows turn the pages.
 */
package com.zenrador.fismobile.view.calendar.adapter

import android.view.View
import android.view.ViewGroup
import app.calendar.listener.DaySelectedAction
import app.calendar.listener.NextPageAction
import app.calendar.listener.PreviousPageAction
import app.calendar.listener.ShowYearModeAction
import calendar.picker.CalendarDaysView
import calendar.picker.NavClickListener
import com.zenrador.fismobile.view.calendar.CalendarView
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import org.threeten.bp.format.TextStyle
import tf.a_2
import tf.l_2
import java.util.Locale

class MonthsAdapter(calendarView: CalendarView) : BaseDateAdapter(calendarView) {

    override fun getItemCount(): Int = lastDate.year - firstDate.year + 1

    override fun getDateAt(position: Int): LocalDate = LocalDate.of(firstDate.year + position, 1, 1)

    override fun positionOf(date: LocalDate): Int = (date.year - firstDate.year).coerceIn(0, itemCount - 1)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val page = CalendarDaysView(1, parent.context)
        page.layoutParams = pageLayoutParams()
        addCellRows(page, ROWS, COLUMNS)
        page.title.setOnClickListener(NavClickListener(page, 0))
        page.nextButton.setOnClickListener(NavClickListener(page, 1))
        page.prevButton.setOnClickListener { page.onPrevClick.invoke() }
        page.onHeaderClick = a_2<Unit> { ShowYearModeAction(calendarView).invoke(); Unit }
        page.onNextClick = a_2<Unit> { NextPageAction(calendarView).invoke() }
        page.onPrevClick = a_2<Unit> { PreviousPageAction(calendarView).invoke() }
        return PageHolder(page)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val page = holder.table as CalendarDaysView
        val year = getDateAt(position)
        page.title.text = year.year.toString()
        page.onValueSelected = l_2<Int, Unit> { month ->
            // The month is taken in the year of the page it was picked on.
            calendarView.selectedDate.setDate(calendarView.selectedDate.date.withYear(year.year))
            DaySelectedAction(calendarView).invoke(month)
        }
        val selected = calendarView.selectedDate.date
        cells(page, HEADER_ROWS).forEachIndexed { index, cell ->
            val month = Month.of(index + 1)
            val first = year.withMonth(month.value)
            val last = first.withDayOfMonth(first.lengthOfMonth())
            val active = !last.isBefore(firstDate) && !first.isAfter(lastDate)
            cell.visibility = View.VISIBLE
            page.bindItem(
                month.value,
                month.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                cell,
                selected.year == year.year && selected.month == month,
                active
            )
        }
    }

    private companion object {
        const val HEADER_ROWS = 1
        const val ROWS = 4
        const val COLUMNS = 3
    }
}
