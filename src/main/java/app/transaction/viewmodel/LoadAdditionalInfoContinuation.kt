/*
 * Fetches extra details for the view model's current transaction in the current language and
 * returns them unchanged after passing them to y_2.k.
 */
package app.transaction.viewmodel

import androidx.biometric.y_2
import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.transaction.TransactionAdditionalInfo
import com.zenrador.fismobile.repository.model.user.UserInfo

class LoadAdditionalInfoContinuation (private val viewModel: TransactionDetailViewModel) {
    suspend operator fun invoke(userInfo: UserInfo?): TransactionAdditionalInfo {
        val repository = viewModel.transactionsRepository
        // A null repository throws here, while the user and transaction are passed on as given.
        val response = repository!!.fetchAdditionalInfo(RequestIdGenerator.getLanguageCode(), userInfo, viewModel.getTransaction())
        y_2.k(userInfo, "Transaction additional response: $response")

        return response
    }
}
