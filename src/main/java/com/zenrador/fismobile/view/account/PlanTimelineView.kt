/*
 * The plan timeline of the account details: a line from the earliest to the latest marked date,
 * with a dot and a label for each marker (plan start and end, last day to spend, last day to
 * submit claims, eligibility and today). The screen sets the markers and then invalidates the
 * view.
 */
package com.zenrador.fismobile.view.account

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.igoe.fismobile.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PlanTimelineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** One marked date: its label, text paint, dot color, dot radius and stem height. */
    class Marker(
        val date: Date,
        val label: String,
        val paint: Paint,
        val color: Int,
        val radius: Float,
        val height: Float
    )

    private val density = resources.displayMetrics.density

    val planDateColor = context.getColor(R.color.primary)
    val spendDateColor = context.getColor(R.color.secondary)
    val claimDateColor = context.getColor(R.color.text_gray)
    val todayColor = Color.RED

    val markerRadius = 6 * density
    val markerHeight = 28 * density
    private val dateMarkerRadius = 4 * density
    private val dateMarkerHeight = 16 * density

    private fun textPaint(color: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        textSize = 11 * density
        textAlign = Paint.Align.CENTER
    }

    val planStartPaint = textPaint(planDateColor)
    val planEndPaint = textPaint(planDateColor)
    val spendLastPaint = textPaint(spendDateColor)
    val submitClaimPaint = textPaint(claimDateColor)
    val secondaryPaint = textPaint(claimDateColor)

    var planStartMarker: Marker? = null
    var planEndMarker: Marker? = null
    var spendLastMarker: Marker? = null
    var submitClaimMarker: Marker? = null
    var eligibilityMarker: Marker? = null
    var todayMarker: Marker? = null

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = claimDateColor
        strokeWidth = 2 * density
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)

    fun createMarker(date: Date, label: String, paint: Paint, color: Int, radius: Float, height: Float) =
        Marker(date, label, paint, color, radius, height)

    fun createDateMarker(date: Date, label: String, paint: Paint, color: Int) =
        createMarker(date, label, paint, color, dateMarkerRadius, dateMarkerHeight)

    private fun markers() = listOfNotNull(
        planStartMarker, planEndMarker, spendLastMarker, submitClaimMarker, eligibilityMarker, todayMarker
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (120 * density).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val markers = markers()
        if (markers.isEmpty()) return
        val first = markers.minOf { it.date.time }
        val last = markers.maxOf { it.date.time }
        val margin = 40 * density
        val lineY = height / 2f
        canvas.drawLine(margin, lineY, width - margin, lineY, linePaint)
        val span = (last - first).coerceAtLeast(1L).toFloat()
        // Markers alternate above and below the line, so labels of close dates do not overlap.
        markers.sortedBy { it.date.time }.forEachIndexed { index, marker ->
            val x = margin + (width - 2 * margin) * ((marker.date.time - first) / span)
            val direction = if (index % 2 == 0) -1 else 1
            val tipY = lineY + direction * marker.height
            dotPaint.color = marker.color
            canvas.drawLine(x, lineY, x, tipY, dotPaint)
            canvas.drawCircle(x, lineY, marker.radius, dotPaint)
            val textY = if (direction < 0) tipY - marker.paint.textSize * 1.2f else tipY + marker.paint.textSize
            canvas.drawText(marker.label, x, textY, marker.paint)
            canvas.drawText(dateFormat.format(marker.date), x, textY + marker.paint.textSize * 1.2f, marker.paint)
        }
    }
}
