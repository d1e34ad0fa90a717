/*
 * A checkable text tile that is as tall as it is wide, used for the cells of selection grids.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckedTextView

class EqualWidthHeightCheckedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CheckedTextView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredWidth)
    }
}
