/*
 * One read-only row of a details screen: a label on the left and its value on the right. The label
 * can come from the layout (label attribute) or from code; an empty value shows a dash.
 */
package com.zenrador.fismobile.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.util.tableString
import com.igoe.fismobile.R

class DetailsRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val labelView = TextView(context)
    private val valueView = TextView(context)

    init {
        orientation = HORIZONTAL
        val padding = resources.getDimensionPixelSize(R.dimen.views_half_margin)
        setPadding(0, padding, 0, padding)

        labelView.setTextColor(context.getColor(R.color.views_label))
        valueView.gravity = Gravity.END
        addView(labelView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(valueView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))

        val values = context.obtainStyledAttributes(attrs, R.styleable.DetailsRow)
        labelView.text = values.tableString(R.styleable.DetailsRow_label)
        values.recycle()
        setValue(null)
    }

    fun setLabel(label: String?) {
        labelView.text = label
    }

    /** The shown value; bindings assign it as a property, other callers use setValue. */
    var value: String?
        get() = valueView.text?.toString()
        @JvmName("assignValue") set(value) = setValue(value)

    fun setValue(value: String?) {
        valueView.text = if (value.isNullOrEmpty()) resources.getString(R.string.views_no_value) else value
    }
}
