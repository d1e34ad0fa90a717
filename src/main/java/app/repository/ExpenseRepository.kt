/*
 * The expenses a plan covers, for the plan's dates (sent as yyyy-MM-dd'T'HH:mm:ss).
 */
package app.repository

import com.zenrador.fismobile.api.service.ApiExpenseService
import com.zenrador.fismobile.repository.model.expense.EligibleExpense
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Turns the plan's Date values into the text form the expense service takes.
 */
class ExpenseRepository(private val service: ApiExpenseService) {

    /**
     * Either plan date may be null; the service then gets null for that bound.
     */
    suspend fun getEligibleExpenses(
        language: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        planId: String,
        planStartDate: Date?,
        planEndDate: Date?
    ): List<EligibleExpense> {
        // A new formatter is made on each call because SimpleDateFormat keeps mutable state and
        // must not be shared between concurrent calls. Locale.US keeps the digits ASCII, and the
        // device's default time zone applies.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        // The let calls format only dates that are present, so a missing bound stays null.
        return service.getEligibleExpenses(
            language, tpaId, employerId, employeeId, planId,
            planStartDate?.let { format.format(it) }, planEndDate?.let { format.format(it) }
        )
    }
}
