/*
 * The manual-entry part of the funding calculator: a vertical panel that holds the amounts the
 * user enters by hand, as declared in the calculator's layout.
 */
package com.zenrador.fismobile.view.chart

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class FundingCalculatorManual @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }
}
