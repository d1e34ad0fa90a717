/*
 * The body of a message.
 */
package com.zenrador.fismobile.repository.model.communications

data class CommunicationItemDetails(
    val body: String?,
)
