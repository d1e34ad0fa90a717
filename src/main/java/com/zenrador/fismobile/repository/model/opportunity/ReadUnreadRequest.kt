/*
 * Marks an opportunity read or unread and sets its status code.
 */
package com.zenrador.fismobile.repository.model.opportunity

data class ReadUnreadRequest(
    val isRead: Boolean,
    val status: Int,
)
