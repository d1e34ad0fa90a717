/*
 * Dialog of the account details that shows one coverage period: its dates and the amount spent in
 * it. A coverage period row opens it with the account's periods, the row's index and the amount.
 */
package accounts

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.coroutines.DateFormats
import app.util.UiHelpers
import com.zenrador.fismobile.repository.model.account.CoveragePeriodInfo
import format.formatCurrency

class CoveragePeriodDialog(
    private val periods: List<*>? = null,
    private val index: Int = 0,
    private val spent: Double = 0.0
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework, as on a rotation, the dialog has lost its period, so it
        // closes.
        if (periods == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val period = periods?.getOrNull(index) as? CoveragePeriodInfo
        val dates = listOfNotNull(period?.startDate, period?.endDate)
            .mapNotNull { DateFormats.format(it) }
            .joinToString(" - ")
        val message = listOf(
            dates,
            "${UiHelpers.getLanguageStringValue("account_spent")}: ${formatCurrency(spent)}"
        ).filter { it.isNotEmpty() }.joinToString("\n")
        return AlertDialog.Builder(requireContext())
            .setTitle(UiHelpers.getLanguageStringValue("account_coverage_period_date"))
            .setMessage(message)
            .setPositiveButton(UiHelpers.getLanguageStringValue("ok"), null)
            .create()
    }
}
