/*
 * Loads historical activity in three steps. Each active account with a non-blank reassociation
 * account is paired with the result of reassocAccoount. The pairs are passed to
 * getHistoricalActivity. Filter groups built from the returned list are merged into the view model
 * before the list is returned.
 */
package viewmodel.accountactivity

import app.util2.RequestIdGenerator

internal class LoadHistoricalActivity(private val viewModel: BaseAccountActivityViewModel) {

    suspend operator fun invoke() =
            viewModel.getService().userInfo?.let { user ->
                val requestId = RequestIdGenerator.generate()
                viewModel.accountsRepository.getAccounts(
                        user,
                        requestId
                )
                        .filter { it.isActive }
                        .filter { !it.reassociationAcct.isNullOrBlank() }
                        .map {
                            // Each reassociation call gets its own request id.
                            val nextRequestId = RequestIdGenerator.generate()
                            it to viewModel.accountsRepository.service.reassocAccoount(
                                nextRequestId,
                                user.tpaId,
                                user.employeeId,
                                user.employerId,
                                it.flexAccountId)
                        }
                        .let {
                            when  {
                                // With no qualifying accounts, the historical request is skipped,
                                // though buildFilters still runs on the empty list.
                                it.isEmpty() -> emptyList()
                                else -> {
                                    val requestId = RequestIdGenerator.generate()
                                    viewModel.accountActivityRepository.getHistoricalActivity(requestId, user, it, 2000)
                                }
                            }
                        }
                        .apply {
                            viewModel.mergeItems(BaseAccountActivityViewModel.buildFilters(viewModel, this))
                        }
            }.orEmpty()
}
