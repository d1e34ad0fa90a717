package norvelio

import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Loads the repayment history of [userInfo] through [viewModel] and passes on its result.
 */
internal suspend fun loadRepaymentHistoryFor(viewModel: NorveLioViewModel, userInfo: UserInfo) =
    viewModel.loadRepaymentHistory(userInfo)
