package norvelio

import com.zenrador.fismobile.repository.model.payment.RepaymentTransaction
import com.zenrador.fismobile.repository.model.payment.toApiRepaymentTransaction
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Builds a collection of [RepaymentTransaction] from the
 * currently-selected activity items and submits them to the backend.
 */
internal suspend fun NorveLioViewModel.submitByTransactions(userInfo: UserInfo) {
    // One transaction per selected item, in selection order; an empty selection still calls repay
    // with an empty list.
    val transactions = payAmount.selection.items.map { RepaymentTransaction(it.setlSeqNum, it.settlementDate) }
        .map { it.toApiRepaymentTransaction() }
    repaymentProvider.service.repay(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, transactions)
}
