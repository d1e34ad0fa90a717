/*
 * The header of the main screen's side menu: an action area (the main screen gives it its click
 * listener), the language mark, and a footer row that the main screen shows on every screen but
 * home. The three parts are built here, one under the other.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class NavHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val headerActionView: View = View(context)

    val languageView: LanguageView = LanguageView(context)

    val footerView: View = View(context)

    init {
        orientation = VERTICAL
        // The action area and the footer are plain views, which would take all the height they
        // are offered; each gets one row's height, so the menu under the header keeps its room.
        val rowHeight = (48 * resources.displayMetrics.density).toInt()
        addView(headerActionView, LayoutParams(LayoutParams.MATCH_PARENT, rowHeight))
        addView(languageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(footerView, LayoutParams(LayoutParams.MATCH_PARENT, rowHeight))
    }
}
