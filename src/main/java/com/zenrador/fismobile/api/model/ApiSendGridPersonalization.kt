/*
 * The recipients and subject of a send-grid message.
 */
package com.zenrador.fismobile.api.model

data class ApiSendGridPersonalization(
    val to: List<ApiSendGridContact>,
    val subject: String?
)
