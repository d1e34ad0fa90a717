/*
 * Builds a map from each of a user's accounts to its eligible expenses. It fetches the accounts,
 * keeps those that have a plan id, and then requests each plan's eligible expenses for that plan's
 * start and end dates. Each list is filtered and sorted by name, and accounts whose list ends up
 * empty are left out of the returned map.
 */
package app.expense

import app.repository.ExpenseRepository
import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.expense.EligibleExpense
import com.zenrador.fismobile.repository.model.user.UserInfo
import repository.continuations.AccountsRepository

object LoadExpensesContinuation {
   suspend fun loadExpenses(
      accountsRepo: AccountsRepository,
      expenseRepo: ExpenseRepository,
      userInfo: UserInfo
   ): Map<Account, List<EligibleExpense>> {
      val pA = mutableListOf<Account>()
      var toReturn: MutableMap<Account, List<EligibleExpense>> = mutableMapOf()
      val language = RequestIdGenerator.getLanguageCode()
      accountsRepo.getAccounts(userInfo, language)
         .map {
            // Accounts whose plan id is null or blank are skipped, so no expense request is made
            // for them.
            if (!it.planId.isNullOrBlank()) {
               pA.add(it)
            }
         }
      for (acc in pA) {
         val planId = acc.planId ?: ""
         val expenses = expenseRepo.getEligibleExpenses(
            RequestIdGenerator.getLanguageCode(),
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            planId,
            acc.planStartDate,
            acc.planEndDate
         )
            .filterNot {
               // Drops an entry only when it has no name and its id is 0; compareValues then sorts
               // entries with a null name first.
               it.expenseName == null && it.expenseId == 0L
            }.sortedWith { p0, p1 ->
               compareValues(p0.expenseName, p1.expenseName)
            }
         toReturn[acc] = expenses
      }
      val returningMap: MutableMap<Account, List<EligibleExpense>> = mutableMapOf()
      toReturn.toList().map {
         // Accounts left with no expenses after filtering are removed from the result.
         if (it.second.isNotEmpty()) {
            returningMap.put(it.first, it.second)
         }
      }
      toReturn = returningMap
      return toReturn
   }

}
