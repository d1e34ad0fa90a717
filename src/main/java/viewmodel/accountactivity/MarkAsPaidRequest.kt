/*
 * Marks the given account activity items as paid (or unmarks them) through the transactions
 * view model's payment source; the answer is true when the server changed every item.
 */
package viewmodel.accountactivity

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class MarkAsPaidRequest(
    private val items: List<AccountActivityItem>,
    private val viewModel: TransactionsViewModel,
) : suspend (UserInfo, CoroutineScope) -> Boolean {
    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): Boolean =
        viewModel.transactionsProvider.markAsPaid(userInfo, items)
}
