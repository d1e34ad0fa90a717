/*
 * A loading indicator of three dots that light up one after another. The dots move while
 * isAnimating is true; animator is the running animation, and it stops by itself when the view
 * leaves the window.
 */
package com.zenrador.fismobile.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.igoe.fismobile.R

class AnimatedLoadingIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = context.getColor(R.color.views_accent) }
    private var phase = 0f

    var animator: ValueAnimator? = ValueAnimator.ofFloat(0f, DOTS.toFloat()).apply {
        duration = 900L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            phase = it.animatedValue as Float
            invalidate()
        }
    }

    var isAnimating: Boolean = true
        set(value) {
            field = value
            if (value) {
                if (isAttachedToWindow && animator?.isStarted != true) animator?.start()
            } else {
                animator?.cancel()
            }
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isAnimating) animator?.start()
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = resources.getDimensionPixelSize(R.dimen.views_icon_size)
        setMeasuredDimension(resolveSize(size * 2, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val step = width / (DOTS + 1f)
        val radius = minOf(step, height.toFloat()) / 4f
        for (i in 0 until DOTS) {
            // The dot that the phase is on is fully opaque, the others faint.
            paint.alpha = if (phase.toInt() == i) 255 else 80
            canvas.drawCircle(step * (i + 1), height / 2f, radius, paint)
        }
    }

    private companion object {
        const val DOTS = 3
    }
}
