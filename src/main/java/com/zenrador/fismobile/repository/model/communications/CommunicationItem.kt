/*
 * A message in the user's message center: its key and version, the channel and address it was
 * sent by, its type and subject, and when it was sent and read (readDte null while unread).
 */
package com.zenrador.fismobile.repository.model.communications

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunicationItem(
    val communicationRequestKey: Long,
    val communicationVersion: Int?,
    val communicationRuleChannel: Int?,
    val communicationType: String?,
    val subject: String?,
    val sentTo: String?,
    val insertDte: Date?,
    val readDte: Date?,
) : Parcelable
