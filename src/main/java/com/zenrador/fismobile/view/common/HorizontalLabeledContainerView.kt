/*
 * A form row with its label on the left and the input given in the layout on the right, and an
 * error text under both that shows only while the row is marked in error; a title, when given,
 * heads the row in a view of its own. The children declared in the layout are moved into the
 * input area once inflation is done.
 */
package com.zenrador.fismobile.view.common

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.util.tableString
import com.igoe.fismobile.R

open class HorizontalLabeledContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Forms check the row only while this is true; a caller turns it off for a row that must not
     * block submitting.
     */
    @JvmField
    var validationEnabled: Boolean = true

    private val titleView = TextView(context)
    private val row = LinearLayout(context)
    private val labelView = TextView(context)
    private val content = LinearLayout(context)
    private val errorView = TextView(context)

    init {
        orientation = VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.views_half_margin)
        setPadding(0, padding, 0, padding)

        row.orientation = HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        labelView.setTextColor(context.getColor(R.color.views_label))
        labelView.setPadding(0, 0, padding, 0)
        content.orientation = VERTICAL
        row.addView(labelView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        row.addView(content, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))

        errorView.setTextColor(context.getColor(R.color.views_error))
        errorView.visibility = View.GONE

        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        titleView.setTypeface(titleView.typeface, Typeface.BOLD)
        titleView.visibility = View.GONE
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(errorView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        val values = context.obtainStyledAttributes(attrs, R.styleable.LabeledContainerView)
        labelView.text = values.tableString(R.styleable.LabeledContainerView_label)
        values.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Everything after the title, the row and the error text came from the layout.
        while (childCount > 3) {
            val child = getChildAt(3)
            removeViewAt(3)
            content.addView(child)
        }
    }

    fun setTitle(title: String?) {
        titleView.text = title
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setLabel(label: String?) {
        labelView.text = label
    }

    /** Marks the label with a trailing asterisk while the row must be filled in. */
    fun setRequired(required: Boolean) {
        val label = labelView.text?.toString().orEmpty().removeSuffix(" *")
        labelView.text = if (required) "$label *" else label
    }

    fun setError(error: String?) {
        errorView.text = error
    }

    fun setErrorVisible(visible: Boolean) {
        errorView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
