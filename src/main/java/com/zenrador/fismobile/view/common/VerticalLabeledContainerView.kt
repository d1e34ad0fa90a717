/*
 * A form field with its label above the input given in the layout. The children declared in the
 * layout stay below the label, in their own order.
 */
package com.zenrador.fismobile.view.common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.util.tableString
import com.igoe.fismobile.R

class VerticalLabeledContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val labelView = TextView(context)

    init {
        orientation = VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.views_half_margin)
        setPadding(0, padding, 0, padding)
        labelView.setTextColor(context.getColor(R.color.views_label))
        addView(labelView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        val values = context.obtainStyledAttributes(attrs, R.styleable.LabeledContainerView)
        labelView.text = values.tableString(R.styleable.LabeledContainerView_label)
        values.recycle()
    }

    fun setLabel(label: String?) {
        labelView.text = label
    }
}
