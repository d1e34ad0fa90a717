/*
 * One cell of a calendar page: a day, a month or a year. The number or name is in the text view
 * with id value; value holds what choosing the cell stands for, and a selected cell is drawn on a
 * coloured disc.
 */
package com.zenrador.fismobile.view.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.igoe.fismobile.R

class CalendarItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @JvmField
    var value: Int = 0

    init {
        val text = TextView(context)
        text.id = R.id.value
        text.gravity = Gravity.CENTER
        val padding = resources.getDimensionPixelSize(R.dimen.views_half_margin)
        text.setPadding(padding, padding, padding, padding)
        addView(text, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setItemSelected(selected: Boolean) {
        isSelected = selected
        if (selected) setBackgroundResource(R.drawable.views_calendar_selected) else background = null
    }
}
