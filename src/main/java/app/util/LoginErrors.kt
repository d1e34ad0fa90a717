/*
 * Sorts a failed sign-in into the screens that follow it: a 401 or an ended session forces a new
 * login, too many attempts block the login, and a locked or inactive account is an account
 * failure.
 */
package app.util

import com.zenrador.fismobile.api.exception.ApiException

fun ApiException.isForceLogoutError(): Boolean =
    UiHelpers.isUnauthorized401(this) || UiHelpers.isSessionTimeoutError(this)

fun ApiException.isLoginBlockedError(): Boolean = UiHelpers.isTooManyAttempts(this)

fun ApiException.isAccountFailureError(): Boolean = UiHelpers.isAccountLockedOut(this)
