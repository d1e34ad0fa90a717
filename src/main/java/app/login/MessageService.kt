/*
 * The user's messages through the message service: the list (in the app's language), marking one
 * read or unread, and deleting one. getApi gives the service itself, for the message body.
 */
package app.login

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.api.service.ApiMessageService
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.user.UserInfo

class MessageService(private val api: ApiMessageService) {

    fun getApi(): ApiMessageService = api

    suspend fun getMessages(userInfo: UserInfo, currentUserDB: Boolean): List<CommunicationItem> =
        api.loadNotifications(
            RequestIdGenerator.getLanguageCode(),
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            true,
            currentUserDB
        )

    suspend fun markMessageAsRead(
        communicationItem: CommunicationItem,
        tpaId: String,
        employerId: String,
        employeeId: String,
        read: Boolean?,
        currentSessionDB: Boolean
    ): CommunicationItem = api.markMessageAsRead(
        tpaId, employerId, employeeId, communicationItem.communicationRequestKey, read ?: true, currentSessionDB
    )

    suspend fun deleteMessage(
        communicationItem: CommunicationItem,
        tpaId: String,
        employerId: String,
        employeeId: String,
        currentSessionDB: Boolean,
        currentUserDB: Boolean
    ) = api.deleteMessage(tpaId, employerId, employeeId, communicationItem.communicationRequestKey, currentSessionDB, currentUserDB)
}
