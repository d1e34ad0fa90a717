/*
 * The server's answer to a two-factor analysis: whether the user is blocked or must be sent
 * elsewhere, which actions (such as a code by text) are offered, and whether a text code is
 * needed.
 */
package com.zenrador.fismobile.repository.model.twoFactorAuth

import com.zenrador.fismobile.repository.model.user.AnalyzeActionName
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestStatus

data class TwoFaAnalyzeResponse(
    val analyzeRequestStatus: AnalyzeRequestStatus?,
    val actionNames: List<AnalyzeActionName>?,
    val mfaOtpSmsNeeded: Boolean,
) {
    fun isBlock(): Boolean = analyzeRequestStatus == AnalyzeRequestStatus.USER_LOCKED

    fun isRedirectCollect(): Boolean = analyzeRequestStatus == AnalyzeRequestStatus.REDIRECT_COLLECT

    fun isMfaOtpSmsNeeded(): Boolean = mfaOtpSmsNeeded
}
