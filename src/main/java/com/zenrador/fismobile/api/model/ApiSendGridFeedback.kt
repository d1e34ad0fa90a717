/*
 * A feedback e-mail as sent through send-grid: subject and text, recipients, sender and content.
 */
package com.zenrador.fismobile.api.model

data class ApiSendGridFeedback(
    val subject: String?,
    val text: String?,
    val personalizations: List<ApiSendGridPersonalization>,
    val from: ApiSendGridContact,
    val content: List<ApiSendGridContent>
)
