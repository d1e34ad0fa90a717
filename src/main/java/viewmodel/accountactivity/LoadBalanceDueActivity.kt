/*
 * Loads the current user's activity with the session-expired flag fixed to true. It merges the
 * filter groups built from that activity and returns the list, or an empty list when there is no
 * user info.
 */
package viewmodel.accountactivity

import app.util2.RequestIdGenerator

internal class LoadBalanceDueActivity(private val viewModel: BaseAccountActivityViewModel) {

    suspend operator fun invoke() =
            viewModel.getService().userInfo?.let {
                val requestId = RequestIdGenerator.generate()
                viewModel.accountActivityRepository.getAccountActivity(requestId, it, true, true).apply {
                    viewModel.mergeItems(BaseAccountActivityViewModel.buildFilters(viewModel, this))
                }
            } ?: emptyList()
}
