/*
 * Requests the body of one communication item for the current user straight from the message
 * service API, using the stored language code.
 */
package app.notifications

import com.zenrador.fismobile.repository.model.communications.CommunicationItemDetails
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.user.UserInfo

import app.util2.RequestIdGenerator as UserSettingsStore

/**
 * Body of NotificationCenterViewModel.loadMessageBody: loads the body of [item].
 */
internal class LoadMessageBodyContinuation(
    private val viewModel: NotificationCenterViewModel,
    private val item: CommunicationItem,
) {
    /**
     * The API result is returned untyped and unchanged, and any failure propagates to the caller.
     * The caller supplies userInfo, and the item's request key and version pass through as they
     * are.
     */
    suspend fun invoke(userInfo: UserInfo): CommunicationItemDetails {
        // Returns the result of the message body request; a missing rule channel is sent as 0.
        return viewModel.messageService.getApi().loadMessageBody(
            languageCode = UserSettingsStore.getLanguageCode(),
            tpaId = userInfo.tpaId,
            employerId = userInfo.employerId,
            employeeId = userInfo.employeeId,
            communicationRequestKey = item.communicationRequestKey,
            communicationRuleChannel = item.communicationRuleChannel ?: 0,
            communicationVersion = item.communicationVersion
        )
    }
}
