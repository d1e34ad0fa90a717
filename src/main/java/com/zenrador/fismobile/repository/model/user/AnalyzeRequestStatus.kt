/*
 * The server's verdict on a sign-in analysis: which step the user goes to next.
 */
package com.zenrador.fismobile.repository.model.user

enum class AnalyzeRequestStatus {
    SHOW_PASSWORD,
    SHOW_FAKE_PASSWORD,
    SHOW_RESET_PASSWORD,
    SHOW_CHAL_QUESTIONS,
    RESET_QUESTIONS_RESET_PASSWORD,
    REDIRECT_COLLECT,
    RSA_USER_REG_UNFINISHED,
    USER_LOCKED,
}
