/*
 * The user's messages through the message service (the call the CommunicationsContinuation frame
 * resumes).
 */
package app.repository

import com.zenrador.fismobile.api.service.ApiMessageService
import com.zenrador.fismobile.repository.model.communications.CommunicationItem

class CommunicationsProvider(private val api: ApiMessageService) {

    suspend fun getCommunications(
        languageCode: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        currentSessionDB: Boolean,
        currentUserDB: Boolean
    ): List<CommunicationItem> = api.loadNotifications(languageCode, tpaId, employerId, employeeId, currentSessionDB, currentUserDB)
}
