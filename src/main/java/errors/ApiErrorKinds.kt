/*
 * Receiver forms of the error-kind checks in UiHelpers, for callers that ask the exception itself.
 */
package errors

import app.util.UiHelpers
import com.zenrador.fismobile.api.exception.ApiException

fun ApiException.isSessionTimeoutError(): Boolean = UiHelpers.isSessionTimeoutError(this)

fun ApiException.isTooManyAttempts(): Boolean = UiHelpers.isTooManyAttempts(this)

fun ApiException.isAccountLocked(): Boolean = UiHelpers.isAccountLockedOut(this)
