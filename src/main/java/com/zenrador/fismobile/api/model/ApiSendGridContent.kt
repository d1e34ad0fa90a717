/*
 * One content part of a send-grid message; the type defaults to plain text.
 */
package com.zenrador.fismobile.api.model

data class ApiSendGridContent(
    val type: String = "text/plain",
    val value: String?
)
