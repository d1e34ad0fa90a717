/*
 * Fetches the user's transaction list in the current language code and returns it untyped. A null
 * repository throws.
 */
package app.transaction.viewmodel

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.user.UserInfo

class LoadTransactionsContinuation (private val viewModel: TransactionDetailViewModel) {
    suspend operator fun invoke(userInfo: UserInfo?): Any {
        val repository = viewModel.transactionsRepository

        return repository!!.fetchTransactionList(RequestIdGenerator.getLanguageCode(), userInfo)
    }
}
