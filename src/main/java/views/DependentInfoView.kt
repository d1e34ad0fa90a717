/*
 * A dependent of a dependent care account as a card that opens: the header shows the name, and
 * the body the full name, the status and the dependent's amounts (individual amount, payments,
 * additional deposits, balance and available balance). The screen fills the texts and values.
 */
package views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import app.util.UiHelpers
import com.igoe.fismobile.R
import com.zenrador.fismobile.view.common.DetailsRow
import widget.ExpandableView

class DependentInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ExpandableView(context, attrs) {

    val nameText = TextView(context)
    val fullNameText = TextView(context)
    val statusText = TextView(context)
    val individualAmountRow = row("views_dependent_individual_amount")
    val paymentsRow = row("views_dependent_payments")
    val additionalDepositsRow = row("views_dependent_additional_deposits")
    val balanceRow = row("views_dependent_balance")
    val availableBalanceRow = row("views_dependent_available_balance")

    init {
        val padding = resources.getDimensionPixelSize(R.dimen.views_half_margin)
        nameText.setTypeface(nameText.typeface, Typeface.BOLD)
        nameText.setPadding(0, padding, 0, padding)
        addView(nameText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setHeader(nameText)
        for (view in listOf(fullNameText, statusText, individualAmountRow, paymentsRow, additionalDepositsRow, balanceRow, availableBalanceRow)) {
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    private fun row(label: String): DetailsRow {
        val row = DetailsRow(context)
        row.setLabel(UiHelpers.getLanguageStringValue(label))
        return row
    }
}
