/*
 * Loads the address of the Devenir investment portal's landing page for one account of the
 * signed-in user.
 */
package app.devenir.viewmodel

import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class LoadLandingPageUrlAction(
    private val viewModel: DevenirSSOViewModel,
    private val accountId: String
) : suspend (UserInfo, CoroutineScope) -> String {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): String =
        viewModel.provider.getDevenirSsoUrl(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            accountId
        )
}
