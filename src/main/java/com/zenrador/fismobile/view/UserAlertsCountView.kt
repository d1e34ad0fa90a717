/*
 * The alerts bell of the toolbar with a badge of the number of unread alerts. The badge is hidden
 * at zero; callers cap the count themselves.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.igoe.fismobile.R

class UserAlertsCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val badge = TextView(context)

    init {
        val size = resources.getDimensionPixelSize(R.dimen.views_icon_size)
        val icon = ImageView(context)
        icon.setImageResource(R.drawable.views_alerts)
        icon.contentDescription = resources.getString(R.string.views_alerts)
        addView(icon, LayoutParams(size, size, Gravity.CENTER))

        badge.setBackgroundResource(R.drawable.views_badge)
        badge.setTextColor(context.getColor(R.color.views_on_accent))
        badge.gravity = Gravity.CENTER
        badge.textSize = 10f
        badge.visibility = View.GONE
        addView(badge, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
    }

    fun setCount(count: Int) {
        badge.text = count.toString()
        badge.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
