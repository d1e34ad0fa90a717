/*
 * Requests an account-unlock code, passing the last four digits as source and the delivery method
 * id as operation to fetchAction.
 */
package app.profile

import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType

suspend fun TwoFaViewModel.requestAccountUnlock(
    username: String,
    lastFourDigits: String,
    deliveryMethodId: Int
) = fetchAction(
    username = username,
    source = lastFourDigits,
    action = AnalyzeRequestType.ACCOUNT_UNLOCK,
    operation = deliveryMethodId
)
