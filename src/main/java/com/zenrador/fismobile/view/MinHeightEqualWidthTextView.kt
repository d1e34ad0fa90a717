/*
 * A text view that is at least as tall as it is wide, so short texts make square tiles and longer
 * ones may grow taller.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class MinHeightEqualWidthTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (measuredHeight < measuredWidth) {
            setMeasuredDimension(measuredWidth, measuredWidth)
        }
    }
}
