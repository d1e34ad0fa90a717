/*
 * The pages of a CalendarView: each page covers one date span (a month of days, a year of months
 * or a run of years) and getDateAt gives the first date of a page, from which the view keeps its
 * selected date in step while the user scrolls. Pages cover the months of the active range.
 */
package com.zenrador.fismobile.view.calendar.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import androidx.recyclerview.widget.RecyclerView
import calendar.picker.CalendarPickerTable
import com.zenrador.fismobile.view.calendar.CalendarView
import com.zenrador.fismobile.view.calendar.view.CalendarItemView
import org.threeten.bp.LocalDate

abstract class BaseDateAdapter(protected val calendarView: CalendarView) : RecyclerView.Adapter<BaseDateAdapter.PageHolder>() {

    class PageHolder(val table: CalendarPickerTable) : RecyclerView.ViewHolder(table)

    protected val firstDate: LocalDate
        get() = calendarView.activeRange.start

    protected val lastDate: LocalDate
        get() = calendarView.activeRange.endInclusive

    abstract fun getDateAt(position: Int): LocalDate

    /**
     * The page that shows the given date.
     */
    abstract fun positionOf(date: LocalDate): Int

    protected fun pageLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /**
     * Adds rows of empty cells under the page's header rows, columns cells to a row.
     */
    protected fun addCellRows(table: CalendarPickerTable, rows: Int, columns: Int) {
        repeat(rows) {
            val row = TableRow(table.context)
            repeat(columns) {
                row.addView(CalendarItemView(table.context), TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
            table.addView(row)
        }
    }

    /**
     * The cells of the page in reading order, after skipping its header rows.
     */
    protected fun cells(table: CalendarPickerTable, headerRows: Int): List<CalendarItemView> =
        (headerRows until table.childCount).flatMap { index ->
            val row = table.getChildAt(index) as ViewGroup
            (0 until row.childCount).map { row.getChildAt(it) as CalendarItemView }
        }

    protected fun hideCell(cell: CalendarItemView) {
        cell.setOnClickListener(null)
        cell.visibility = View.INVISIBLE
    }
}
