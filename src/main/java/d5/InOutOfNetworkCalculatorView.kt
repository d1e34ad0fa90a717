/*
 * The in-network and out-of-network page of the cost calculator, with a Back link that returns
 * to the previous page through onPrevClick, which the calculator screen sets.
 */
package d5

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.util.UiHelpers
import com.igoe.fismobile.R

class InOutOfNetworkCalculatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var onPrevClick: () -> Unit = {}

    init {
        orientation = VERTICAL
        val back = TextView(context)
        back.setText(UiHelpers.getLanguageStringValue("back"))
        back.setTextColor(context.getColor(R.color.views_link))
        back.setOnClickListener { onPrevClick.invoke() }
        addView(back, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
