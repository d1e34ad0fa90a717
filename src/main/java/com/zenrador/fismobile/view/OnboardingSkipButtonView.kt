/*
 * The "Skip" link of the onboarding screens. It starts hidden; a screen that allows skipping shows
 * it with setVisible and gives it a click listener, which gets the taps on the whole view.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.util.UiHelpers
import com.igoe.fismobile.R

class OnboardingSkipButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        val label = TextView(context)
        label.setText(UiHelpers.getLanguageStringValue("skip"))
        label.setTextColor(context.getColor(R.color.views_link))
        val padding = resources.getDimensionPixelSize(R.dimen.views_margin)
        label.setPadding(padding, padding / 2, padding, padding / 2)
        addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END))
        isClickable = true
        visibility = View.GONE
    }

    fun setVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}
