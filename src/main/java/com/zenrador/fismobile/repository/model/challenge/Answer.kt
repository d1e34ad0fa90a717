/*
 * A security question chosen at sign-up and the answer to it.
 */
package com.zenrador.fismobile.repository.model.challenge

data class Answer(
    val questionId: String,
    val answer: String,
)
