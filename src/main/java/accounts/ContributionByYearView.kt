/*
 * One year's HSA contributions on an account's contributions page: the total so far and what is
 * left under the IRS limit of the coverage (single or family). A null year shows nothing.
 */
package accounts

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.coroutines.CurrencyFormats
import app.util.UiHelpers
import com.zenrador.fismobile.repository.model.contribution.ContributionByYear
import com.zenrador.fismobile.view.common.DetailsRow

class ContributionByYearView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setContributionByYear(contributionByYear: ContributionByYear?) {
        removeAllViews()
        contributionByYear ?: return
        val limit = if (contributionByYear.isSingle) contributionByYear.singleIRSLimit else contributionByYear.familyIRSLimit
        row("views_contribution_total", contributionByYear.totalContributionsYTD)
        row("views_contribution_limit", limit)
        row("views_contribution_remaining", maxOf(0.0, limit - contributionByYear.totalContributionsYTD))
    }

    private fun row(label: String, amount: Double) {
        val row = DetailsRow(context)
        row.setLabel(UiHelpers.getLanguageStringValue(label))
        row.setValue(CurrencyFormats.formatCurrency(amount))
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
