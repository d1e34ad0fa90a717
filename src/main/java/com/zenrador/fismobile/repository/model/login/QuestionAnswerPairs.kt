/*
 * Turns a security question and its answer into what the server takes; a pair whose question has
 * no id gives null.
 */
package com.zenrador.fismobile.repository.model.login

import com.zenrador.fismobile.api.model.ApiQuestionAnswerPair
import com.zenrador.fismobile.repository.model.challenge.QuestionAnswerPair

fun QuestionAnswerPair.toApiQuestionAnswerPair(): ApiQuestionAnswerPair? =
    question.questionId?.let { ApiQuestionAnswerPair(it, question.content, answer.content) }
