/*
 * Starts a forgot-password request through fetchSmsAction, sending the delivery method id as
 * operation.
 */
package app.profile

import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType

suspend fun TwoFaViewModel.requestForgotPassword(
    username: String,
    deliveryMethodId: Int
) = fetchSmsAction(
    username = username,
    action = AnalyzeRequestType.FORGOT_PASSWORD,
    operation = deliveryMethodId
)
