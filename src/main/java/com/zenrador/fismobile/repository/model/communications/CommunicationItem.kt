/*
 * A message in the user's message center: its key and version, subject, the channel it was sent
 * by, and when it was sent and read.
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
    val subject: String?,
    val insertDte: Date?,
    val readDte: Date?,
) : Parcelable
