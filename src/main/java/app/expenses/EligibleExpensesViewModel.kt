/*
 * View model of the eligible expenses screen: loads, for the signed-in user, each account with a
 * plan and the expenses that plan covers.
 */
package app.expenses

import androidx.lifecycle.viewModelScope
import app.expense.LoadExpensesContinuation
import app.repository.ExpenseRepository
import app.viewmodel.user.KoinBaseViewModel
import app.viewmodel.user.UserAwareLoadableRequest
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.expense.EligibleExpense
import repository.continuations.AccountsRepository

class EligibleExpensesViewModel : KoinBaseViewModel() {

    val expenses: UserAwareLoadableRequest<Map<Account, List<EligibleExpense>>> = createTargetStore()

    fun load() {
        expenses.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            LoadExpensesContinuation.loadExpenses(getKoin().get<AccountsRepository>(), getKoin().get<ExpenseRepository>(), userInfo)
        }
    }
}
