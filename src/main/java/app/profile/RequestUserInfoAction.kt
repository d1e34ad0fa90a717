/*
 * Passes the username and optional delivery method id to initUserInfo.
 */
package app.profile

suspend fun TwoFaViewModel.requestUserInfo(
    username: String,
    deliveryMethodId: Int?
) = initUserInfo(username, deliveryMethodId)
