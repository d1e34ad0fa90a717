/*
 * A field with a drop-down arrow at its end. The children declared in the layout fill the space
 * before the arrow; tapping the arrow passes the tap on to the first of them, so a spinner inside
 * opens as if it had been tapped itself.
 */
package com.zenrador.fismobile.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.igoe.fismobile.R

class ArrowedContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val content = LinearLayout(context)
    private val arrow = ImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        content.orientation = VERTICAL
        arrow.setImageResource(R.drawable.views_arrow_down)
        arrow.setOnClickListener {
            if (content.childCount > 0) {
                content.getChildAt(0).performClick()
            }
        }
        val size = resources.getDimensionPixelSize(R.dimen.views_icon_size)
        addView(content, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(arrow, LayoutParams(size, size))
    }

    // A locked field hides its arrow, so nothing suggests it can be opened.
    fun setArrowVisible(visible: Boolean) {
        arrow.visibility = if (visible) VISIBLE else GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The content area and the arrow are the first two children; the rest came from the layout.
        while (childCount > 2) {
            val child = getChildAt(2)
            removeViewAt(2)
            content.addView(child)
        }
    }
}
