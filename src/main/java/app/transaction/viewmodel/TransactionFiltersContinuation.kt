/*
 * Loads the account's transactions and builds year, type and status filter groups from them. It
 * hands the groups to the view model and returns the transactions unchanged.
 */
package app.transaction.viewmodel

import app.util2.RequestIdGenerator
import com.igoe.fismobile.R
import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.zenrador.fismobile.repository.model.user.UserInfo
import filter.FilterGroup
import filter.FilterOption
import viewmodel.accountactivity.StatusFilter
import uf.w_2
import java.util.Calendar

class TransactionFiltersContinuation (private val viewModel: TransactionListViewModel) {
    suspend operator fun invoke(userInfo: UserInfo?): List<Transaction> {
        val transactions = viewModel.repository.fetchTransactions(
                RequestIdGenerator.getLanguageCode(), userInfo, viewModel.account)

        val calendar = Calendar.getInstance()
        // Years are deduplicated and sorted ascending before becoming options.
        val years = FilterGroup(R.string.transaction_filter_year,
                transactions.map(TransactionYearMapper(calendar) as (Transaction) -> Int).distinct().sortedBy { it }
                        .map(YearFilterOptionMapper))

        // Each type's label is the translated type of the first transaction whose type name
        // matches, or empty if none does.
        val types = FilterGroup(R.string.transaction_filter_type,
                transactions.map{it.transactionType}.distinct().map {type ->
                        FilterOption(transactions.find { it.transactionType.name == type.name }?.translatedTransactionType
                                ?: "",
                        StatusFilter(type)
                )})

        // Both status mappers share this holder while the sequence is evaluated
        val statusRef = w_2()
        // A sequence passes one transaction at a time, so for each new status the option mapper
        // runs right after the status mapper on that same element. toList drives this evaluation.
        val statuses = FilterGroup(R.string.transaction_filter_status,
                transactions.asSequence().mapIndexed(StatusMapper(statusRef)).distinct()
                        .map(TransactionItemMapper(transactions, statusRef)).map { it as FilterOption<*> }.toList())

        viewModel.mergeItems(listOf(years, types, statuses))

        return transactions
    }
}
