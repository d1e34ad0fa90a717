/*
 * Deletes one message through the message service, then drops it from the held notification data
 * and returns the item. The deletion is awaited first, so if it throws, the held messages are
 * never touched.
 */
package app.notifications

import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Body of NotificationCenterViewModel.deleteMessage: deletes [item] and removes it
 * from the messages held in the notification data.
 */
internal class DeleteMessageContinuation(
    private val viewModel: NotificationCenterViewModel,
    private val item: CommunicationItem,
) {
    suspend fun invoke(userInfo: UserInfo): CommunicationItem {
        // Delete the message via the message service.
        viewModel.messageService.deleteMessage(
            communicationItem = item,
            tpaId = userInfo.tpaId,
            employerId = userInfo.employerId,
            employeeId = userInfo.employeeId,
            currentSessionDB = true,
            currentUserDB = true
        )

        // Remove the deleted item from NotificationCenterData.messages.
        val data = viewModel.notificationData.value
        if (data != null) {
            // Items are matched by communicationRequestKey; only the first match is removed.
            val originalMessages = data.messages
            val idx = originalMessages.indexOfFirst { it.communicationRequestKey == item.communicationRequestKey }
            if (idx >= 0) {
                // The messages are copied into a new list, so the old data's list is not changed,
                // and opportunities carry over as they are. For example, messages [A, B, C] with B
                // at index 1 become [A, C].
                val mutableMessages = ArrayList(originalMessages)
                mutableMessages.removeAt(idx)
                viewModel.notificationData.postValue(
                    NotificationCenterViewModel.NotificationCenterData(mutableMessages, data.opportunities)
                )
            } else {
                // When nothing matches, the same data is still posted again.
                viewModel.notificationData.postValue(data)
            }
        } else {
            viewModel.notificationData.postValue(null)
        }

        // Returns the deleted item itself, not the service's result.
        return item
    }
}
