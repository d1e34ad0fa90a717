/*
 * Year mode of a CalendarView: pages of 25 years, starting with the first year of the active
 * range. Years outside the range cannot be picked and the cells after the last year stay empty. Picking a year opens month mode in it; the header returns to day mode
 * and the arrows turn the pages.
 */
package com.zenrador.fismobile.view.calendar.adapter

import android.view.View
import android.view.ViewGroup
import app.calendar.listener.MonthSelectedAction
import app.calendar.listener.NextPageAction
import app.calendar.listener.PreviousPageAction
import app.calendar.listener.ShowDayModeAction
import calendar.picker.CalendarYearsView
import calendar.picker.YearsNavClickListener
import com.zenrador.fismobile.view.calendar.CalendarView
import org.threeten.bp.LocalDate
import tf.a_2
import tf.l_2

/**
 * Maps each page position to a block of YEARS_PER_PAGE years by dividing the year offset from
 * firstDate, so getItemCount, getDateAt and positionOf agree on which page holds a year.
 * onCreateViewHolder builds the grid and wires the navigation and pick callbacks once per page
 * view. onBindViewHolder then fills that view from the position alone: title, visible cells and
 * selection.
 */
class YearsAdapter(calendarView: CalendarView) : BaseDateAdapter(calendarView) {

    /**
     * With firstDate in 2000 and lastDate in 2030 the offset is 30, so 30 / 25 + 1 gives 2 pages.
     */
    override fun getItemCount(): Int = (lastDate.year - firstDate.year) / YEARS_PER_PAGE + 1

    override fun getDateAt(position: Int): LocalDate = LocalDate.of(firstDate.year + position * YEARS_PER_PAGE, 1, 1)

    /**
     * A 2026 date gives 26 / 25 = 1, the second page; coerceIn sends dates outside the range to
     * the first or last page.
     */
    override fun positionOf(date: LocalDate): Int = ((date.year - firstDate.year) / YEARS_PER_PAGE).coerceIn(0, itemCount - 1)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val page = CalendarYearsView(parent.context)
        page.yearsPerPage = YEARS_PER_PAGE
        page.layoutParams = pageLayoutParams()
        // 25 / 5 gives five rows of five cells, one per year of a page.
        addCellRows(page, YEARS_PER_PAGE / COLUMNS, COLUMNS)
        page.title.setOnClickListener(YearsNavClickListener(page, 0))
        page.nextButton.setOnClickListener(YearsNavClickListener(page, 1))
        page.prevButton.setOnClickListener { page.onPrevClick.invoke() }
        page.onHeaderClick = a_2<Unit> { ShowDayModeAction(calendarView).invoke(); Unit }
        page.onNextClick = a_2<Unit> { NextPageAction(calendarView).invoke() }
        page.onPrevClick = a_2<Unit> { PreviousPageAction(calendarView).invoke() }
        page.onValueSelected = l_2<Int, Unit> { year -> MonthSelectedAction(calendarView).invoke(year) }
        return PageHolder(page)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val page = holder.table as CalendarYearsView
        val startYear = getDateAt(position).year
        // The last page stops at lastDate's year: starting at 2025 with lastDate in 2030, the
        // title reads "2025 - 2030".
        val endYear = minOf(startYear + YEARS_PER_PAGE - 1, lastDate.year)
        page.title.text = "$startYear - $endYear"
        val selectedYear = calendarView.selectedDate.date.year
        cells(page, HEADER_ROWS).forEachIndexed { index, cell ->
            val year = startYear + index
            if (year > endYear) {
                hideCell(cell)
            } else {
                // A recycled page may have had this cell hidden while it showed a shorter last
                // page, so visibility is restored here.
                cell.visibility = View.VISIBLE
                page.bindItem(year, year.toString(), cell, year == selectedYear, year in firstDate.year..lastDate.year)
            }
        }
    }

    private companion object {
        const val HEADER_ROWS = 1
        const val COLUMNS = 5
        const val YEARS_PER_PAGE = 25
    }
}
