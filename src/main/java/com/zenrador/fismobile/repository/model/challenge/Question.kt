/*
 * A security question, or an answer to one, by question id and text.
 */
package com.zenrador.fismobile.repository.model.challenge

data class Question(
    val questionId: String?,
    val content: String?,
)
