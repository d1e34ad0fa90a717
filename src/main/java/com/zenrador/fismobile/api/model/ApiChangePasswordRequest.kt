/*
 * Body of the password reset request: the user name, the new password and the answered security
 * questions.
 */
package com.zenrador.fismobile.api.model

data class ApiChangePasswordRequest(
    val username: String?,
    val newPassword: String?,
    val questionAnswerPairs: List<ApiQuestionAnswerPair?>?
)
