/*
 * Day mode of a CalendarView: one page per month of the active range, a grid of the month's days
 * under the month's name and the weekday names. Days outside the range, and weekends when the
 * view disables them, show but cannot be picked. Picking a day selects it and reports it; the
 * month's name opens month mode and the arrows turn the pages.
 */
package com.zenrador.fismobile.view.calendar.adapter

import android.view.ViewGroup
import app.calendar.listener.NextPageAction
import app.calendar.listener.PreviousPageAction
import app.calendar.listener.ShowMonthModeAction
import app.calendar.listener.YearSelectedAction
import calendar.picker.CalendarDaysView
import calendar.picker.NavClickListener
import com.zenrador.fismobile.view.calendar.CalendarView
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import tf.a_2
import tf.l_2

class DaysAdapter(calendarView: CalendarView) : BaseDateAdapter(calendarView) {

    private val titleFormat = DateTimeFormatter.ofPattern("MMMM yyyy")

    override fun getItemCount(): Int =
        ChronoUnit.MONTHS.between(firstDate.withDayOfMonth(1), lastDate.withDayOfMonth(1)).toInt() + 1

    override fun getDateAt(position: Int): LocalDate = firstDate.withDayOfMonth(1).plusMonths(position.toLong())

    override fun positionOf(date: LocalDate): Int =
        ChronoUnit.MONTHS.between(firstDate.withDayOfMonth(1), date.withDayOfMonth(1)).toInt().coerceIn(0, itemCount - 1)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val page = CalendarDaysView(0, parent.context)
        page.layoutParams = pageLayoutParams()
        addCellRows(page, ROWS, DAYS_IN_WEEK)
        page.title.setOnClickListener(NavClickListener(page, 0))
        page.nextButton.setOnClickListener(NavClickListener(page, 1))
        page.prevButton.setOnClickListener { page.onPrevClick.invoke() }
        page.onHeaderClick = a_2<Unit> { ShowMonthModeAction(calendarView).invoke(); Unit }
        page.onNextClick = a_2<Unit> { NextPageAction(calendarView).invoke() }
        page.onPrevClick = a_2<Unit> { PreviousPageAction(calendarView).invoke() }
        return PageHolder(page)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val page = holder.table as CalendarDaysView
        val month = getDateAt(position)
        page.title.text = month.format(titleFormat)
        page.onValueSelected = l_2<Int, Unit> { day ->
            // The selection keeps the year and month of the page the day was picked on.
            calendarView.selectedDate.setDate(month)
            YearSelectedAction(calendarView).invoke(day)
        }
        // Weeks start on Sunday: a month starting on a Wednesday leaves three empty cells first.
        val offset = month.dayOfWeek.value % DAYS_IN_WEEK
        val selected = calendarView.selectedDate.date
        cells(page, HEADER_ROWS).forEachIndexed { index, cell ->
            val day = index - offset + 1
            if (day < 1 || day > month.lengthOfMonth()) {
                hideCell(cell)
            } else {
                val date = month.withDayOfMonth(day)
                val weekend = date.dayOfWeek == DayOfWeek.SATURDAY || date.dayOfWeek == DayOfWeek.SUNDAY
                val active = date in calendarView.activeRange && !(calendarView.disableWeekends && weekend)
                cell.visibility = android.view.View.VISIBLE
                page.bindItem(day, day.toString(), cell, date == selected, active)
            }
        }
    }

    private companion object {
        const val HEADER_ROWS = 2
        const val ROWS = 6
        const val DAYS_IN_WEEK = 7
    }
}
