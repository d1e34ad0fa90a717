/*
 * A cost range bar for a care service: a line from the lowest to the highest cost with a mark at
 * the median, and the three amounts written under it.
 */
package com.zenrador.fismobile.view.quanoTix

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.igoe.fismobile.R
import java.text.NumberFormat
import java.util.Locale

class MedianCostChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val format = NumberFormat.getCurrencyInstance(Locale.US)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.views_label)
        strokeWidth = resources.displayMetrics.density * 2
    }
    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = context.getColor(R.color.views_accent) }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.views_label)
        textSize = resources.displayMetrics.scaledDensity * 12
    }
    private var costLow = 0.0
    private var costMedian = 0.0
    private var costHigh = 0.0

    fun setCostLow(cost: Double) {
        costLow = cost
        changed()
    }

    fun setCostMedian(cost: Double) {
        costMedian = cost
        changed()
    }

    fun setCostHigh(cost: Double) {
        costHigh = cost
        changed()
    }

    /** Redraws, and tells the three amounts to those who cannot see the chart. */
    private fun changed() {
        contentDescription = context.getString(
            R.string.median_cost_chart_description, format.format(costLow), format.format(costMedian), format.format(costHigh)
        )
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (textPaint.textSize * 3).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val lineY = paddingTop + textPaint.textSize
        canvas.drawLine(left, lineY, right, lineY, linePaint)
        // The median mark sits at its place in the range; a range of zero puts it in the middle.
        val share = if (costHigh > costLow) ((costMedian - costLow) / (costHigh - costLow)).coerceIn(0.0, 1.0) else 0.5
        val markX = left + (right - left) * share.toFloat()
        canvas.drawCircle(markX, lineY, textPaint.textSize / 2, markPaint)

        val textY = lineY + textPaint.textSize * 2
        textPaint.textAlign = Paint.Align.LEFT
        canvas.drawText(format.format(costLow), left, textY, textPaint)
        textPaint.textAlign = Paint.Align.CENTER
        canvas.drawText(format.format(costMedian), markX, textY, textPaint)
        textPaint.textAlign = Paint.Align.RIGHT
        canvas.drawText(format.format(costHigh), right, textY, textPaint)
    }
}
