/*
 * An HSA's contributions per year: for each year of the account's contribution summary, the total
 * so far, the IRS limit, what is left under it and the catch-up contribution. A family coverage
 * box switches the limit between the single and the family one, and each switch is logged.
 */
package com.zenrador.fismobile.view.contribution

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import app.coroutines.CurrencyFormats
import app.renrolin.CheckedChangeListener
import app.util.UiHelpers
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.contribution.ContributionByYear
import com.zenrador.fismobile.view.common.DetailsRow
import java.util.IdentityHashMap

class ContributionSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val yearViews = IdentityHashMap<ContributionByYear, YearViews>()

    private class YearViews(val limit: DetailsRow, val remaining: DetailsRow, val family: CheckBox)

    init {
        orientation = VERTICAL
    }

    fun setAccount(account: Account?) {
        removeAllViews()
        yearViews.clear()
        if (account == null) return
        for ((year, contributions) in account.contributionSummary.entries.sortedByDescending { it.key }) {
            addYear(year, contributions)
        }
    }

    /**
     * Shows the limit for family or single coverage. userChanged is true when the user ticked the
     * box, which then already shows the choice; otherwise the box is set to match.
     */
    fun bind(contributionByYear: ContributionByYear, family: Boolean, userChanged: Boolean) {
        val views = yearViews[contributionByYear] ?: return
        if (!userChanged) {
            views.family.isChecked = family
        }
        val limit = if (family) contributionByYear.familyIRSLimit else contributionByYear.singleIRSLimit
        views.limit.setValue(CurrencyFormats.formatCurrency(limit))
        views.remaining.setValue(CurrencyFormats.formatCurrency(maxOf(0.0, limit - contributionByYear.totalContributionsYTD)))
    }

    private fun addYear(year: Int, contributions: ContributionByYear) {
        val title = TextView(context)
        title.text = UiHelpers.getLanguageStringValue("views_contribution_year").format(year)
        title.setTypeface(title.typeface, Typeface.BOLD)
        addView(title)

        val total = row("views_contribution_total")
        total.setValue(CurrencyFormats.formatCurrency(contributions.totalContributionsYTD))
        val limit = row("views_contribution_limit")
        val remaining = row("views_contribution_remaining")
        val catchUp = row("views_contribution_catch_up")
        catchUp.setValue(CurrencyFormats.formatCurrency(contributions.currYrCatchUpContribution))
        val family = CheckBox(context)
        family.setText(UiHelpers.getLanguageStringValue("views_contribution_family"))
        addView(family)
        yearViews[contributions] = YearViews(limit, remaining, family)
        bind(contributions, !contributions.isSingle, false)
        // Logs the coverage type and shows the matching limit.
        family.setOnCheckedChangeListener(CheckedChangeListener(this, 3, contributions))
    }

    private fun row(label: String): DetailsRow {
        val row = DetailsRow(context)
        row.setLabel(UiHelpers.getLanguageStringValue(label))
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        return row
    }
}
