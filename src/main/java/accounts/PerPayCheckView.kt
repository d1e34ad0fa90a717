/*
 * The contributions taken from each paycheck for an account: the employee's and the employer's
 * amount per pay period.
 */
package accounts

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.coroutines.CurrencyFormats
import app.util.UiHelpers
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.view.common.DetailsRow

class PerPayCheckView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setAccount(account: Account) {
        // Clearing first lets a second call replace the two rows instead of appending two more.
        removeAllViews()
        row("accounts_pending_contribution_employee", account.employeePerPayPeriodAmt)
        row("accounts_pending_contribution_employer", account.employerPerPayPeriodAmt)
    }

    /**
     * Unlike PendingContributionsView, amount is a non-null Double here, so it has no 0.0
     * fallback.
     */
    private fun row(label: String, amount: Double) {
        val row = DetailsRow(context)
        row.setLabel(UiHelpers.getLanguageStringValue(label))
        row.setValue(CurrencyFormats.formatCurrency(amount))
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
