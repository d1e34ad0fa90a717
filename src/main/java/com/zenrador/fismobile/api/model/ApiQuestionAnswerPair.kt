/*
 * A security question id, its text and the user's answer, as the server takes them.
 */
package com.zenrador.fismobile.api.model

data class ApiQuestionAnswerPair(
    val questionId: String,
    val question: String?,
    val answer: String?,
)
