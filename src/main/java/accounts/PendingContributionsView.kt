/*
 * The pending (not yet settled) contributions of an account on its contributions page: one block
 * per contribution with its date and the employee's and employer's amounts. Setting contributions
 * replaces the rows.
 */
package accounts

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.coroutines.CurrencyFormats
import app.coroutines.DateFormats
import app.util.UiHelpers
import com.zenrador.fismobile.repository.model.contributions.PendingContribution
import com.zenrador.fismobile.view.common.DetailsRow

class PendingContributionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    var contributions: List<PendingContribution> = emptyList()
        set(value) {
            field = value
            removeAllViews()
            for (contribution in value) {
                val date = TextView(context)
                date.text = DateFormats.format(contribution.contributionDate).orEmpty()
                addView(date)
                row("accounts_pending_contribution_employee", contribution.employeeContributionAmount)
                row("accounts_pending_contribution_employer", contribution.employerContributionAmount)
            }
        }

    private fun row(label: String, amount: Double?) {
        val row = DetailsRow(context)
        row.setLabel(UiHelpers.getLanguageStringValue(label))
        row.setValue(CurrencyFormats.formatCurrency(amount ?: 0.0))
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
