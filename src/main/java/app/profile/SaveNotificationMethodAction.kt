/*
 * Saves the delivery type chosen for one notification method, both fixed when the action is built,
 * sending the user's pan and ids under a fresh request id; nothing is returned.
 */
package app.profile

import com.zenrador.fismobile.repository.model.notification.DeliveryMethodType
import com.zenrador.fismobile.repository.model.notification.NotificationMethod
import com.zenrador.fismobile.repository.model.user.UserInfo
import app.util2.RequestIdGenerator

/**
 * Saves the delivery type of a notification method.
 */
class SaveNotificationMethodAction(
    private val viewModel: MessageSettingsViewModel,
    private val notificationMethod: NotificationMethod,
    private val deliveryMethodType: DeliveryMethodType
) {

    /**
     * Every invoke generates a new request id, while the method and delivery type stay those given
     * to the constructor.
     */
    suspend operator fun invoke(userInfo: UserInfo) {
        val id = RequestIdGenerator.generate()
        val cancellationSignal = viewModel.notificationsProvider
        cancellationSignal.saveNotificationMethods(
            id,
            notificationMethod,
            deliveryMethodType,
            userInfo.pan,
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId
        )
    }
}
