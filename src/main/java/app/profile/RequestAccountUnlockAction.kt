package app.profile

import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType

/**
 * Unlike forgot-password, this request also passes lastFourDigits, through fetchAction.
 */
suspend fun TwoFaViewModel.requestAccountUnlock(
    username: String,
    lastFourDigits: String,
    deliveryMethodId: Int
) = fetchAction(
    username = username,
    lastFourDigits = lastFourDigits,
    requestType = AnalyzeRequestType.ACCOUNT_UNLOCK,
    deliveryMethodId = deliveryMethodId
)
