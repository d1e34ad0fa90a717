/*
 * The insurances tile of a care provider's details: a link that opens the list of the insurances
 * the provider accepts, through onSeeInsurancesClicked.
 */
package com.zenrador.fismobile.view.quanoTix

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.util.UiHelpers
import com.igoe.fismobile.R

class QuanoTixInsurancesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var onSeeInsurancesClicked: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        val link = TextView(context)
        link.setText(UiHelpers.getLanguageStringValue("views_see_insurances"))
        link.setTextColor(context.getColor(R.color.views_link))
        // Does nothing while no callback is set.
        link.setOnClickListener { onSeeInsurancesClicked?.invoke() }
        addView(link, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
