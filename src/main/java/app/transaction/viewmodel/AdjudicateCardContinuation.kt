/*
 * Marks the view model's current transaction as ineligible by sending the transaction's
 * identifiers and the user's ids to the card adjudication service.
 */
package app.transaction.viewmodel

import com.zenrador.fismobile.repository.model.user.UserInfo

class AdjudicateCardContinuation (private val viewModel: TransactionDetailViewModel) {
    suspend operator fun invoke(userInfo: UserInfo?) {
        val repository = viewModel.transactionsRepository
        val transaction = viewModel.getTransaction()
        // A null repository, user or transaction throws before the request is sent.
        repository!!.service.adjudicatecardDetails(
                userInfo!!.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                transaction!!.settlementDate,
                transaction.transactionId,
                transaction.seqNumber,
                "ineligible",
                0)
    }
}
