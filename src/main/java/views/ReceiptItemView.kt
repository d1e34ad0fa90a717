/*
 * A row of a receipts list: the receipt's date as month and day over the year (day_text and
 * year_text) inside the tappable receipt row.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.igoe.fismobile.R

class ReceiptItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        val row = LinearLayout(context)
        row.id = R.id.receipt
        row.orientation = LinearLayout.VERTICAL
        row.isClickable = true
        val padding = resources.getDimensionPixelSize(R.dimen.views_margin)
        row.setPadding(padding, padding / 2, padding, padding / 2)
        val dayText = TextView(context)
        dayText.id = R.id.day_text
        val yearText = TextView(context)
        yearText.id = R.id.year_text
        yearText.setTextColor(context.getColor(R.color.views_label))
        row.addView(dayText)
        row.addView(yearText)
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
