/*
 * A security question with the user's answer, the answer held as a Question with the same id.
 */
package com.zenrador.fismobile.repository.model.challenge

data class QuestionAnswerPair(
    val question: Question,
    val answer: Question,
)
