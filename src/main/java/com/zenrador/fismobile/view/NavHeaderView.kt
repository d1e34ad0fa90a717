/*
 * The header of the main screen: the header buttons it holds (its layout children: menu, back,
 * home, alerts, language, profile, sign-out), the language mark, and a footer part that the main
 * screen shows on every screen but home. The action view is the menu button (header_menu), to
 * which the main screen gives the click that opens the side menu.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.igoe.fismobile.R

class NavHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val headerActionView: View
        get() = findViewById(R.id.header_menu)

    val languageView: LanguageView = LanguageView(context)

    val footerView: View = View(context)

    init {
        orientation = HORIZONTAL
        addView(languageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(footerView, LayoutParams(0, 0))
    }
}
