/*
 * A security question together with the user's answer, as sent to the server.
 */
package com.zenrador.fismobile.api.model

import com.zenrador.fismobile.repository.model.challenge.Question

data class ApiQuestionAnswerPair(
    val question: Question?,
    val answer: Question?
)
