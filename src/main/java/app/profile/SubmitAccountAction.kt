/*
 * Adds an external bank account for the user through the gateway, converting the bank info to its
 * API form first and returning nothing.
 */
package app.profile

import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.account.toApiExternalBankAccount
import com.zenrador.fismobile.repository.model.user.UserInfo
import retrofit2.await

suspend fun HsaContributionsAccountFormViewModel.submitAccount(
    userInfo: UserInfo,
    bankAccountInfo: ExternalBankAccountInfo
) {
    // Only a Retrofit call is built here, and the later await sends it and throws on a failed
    // response.
    val account = hsaProvider.gateway.addAccount(
        userInfo.pan,
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        apiAccount = bankAccountInfo.toApiExternalBankAccount(),
    )

    // Suspends until the gateway call has completed
    account.await()
}
