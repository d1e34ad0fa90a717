/*
 * Reads and writes a user's notification settings and mobile numbers through an API service, and
 * sends saves through a separate gateway. On read, phone numbers lose their first character, and
 * on delete a leading "1" is added back. Notification methods are keyed by template type, so only
 * the last entry for each type survives. Each delivery option is enabled according to whether an
 * email and a verified phone exist. Saving fetches the methods again, dedupes them the same way
 * and changes the selection only in the method whose name matches.
 */
package app.repository

import com.zenrador.fismobile.api.model.ApiNotificationMethod
import com.zenrador.fismobile.api.service.ApiNotificationService
import com.zenrador.fismobile.api.sma_service.ApiNotificationServiceGateway
import com.zenrador.fismobile.repository.model.notification.DeliveryMethod
import com.zenrador.fismobile.repository.model.notification.DeliveryMethodType
import com.zenrador.fismobile.repository.model.notification.MobilePhone
import com.zenrador.fismobile.repository.model.notification.MobilePhoneStatus
import com.zenrador.fismobile.repository.model.notification.NotificationMethod
import java.util.Locale

class NotificationsProvider(
    private val service: ApiNotificationService,
    val gateway: ApiNotificationServiceGateway
) {
    suspend fun getMobilePhones(clientId: String, userId: String, token: String, sessionId: String): List<MobilePhone> {
        return service.getMobilePhoneNumbers(clientId, userId, token, sessionId)?.mapNotNull {
            it?.let {
                val phoneNumber = it.phoneNumber ?: ""
                // Numbers longer than one character drop their first character, so "12345" becomes
                // "2345". A null number becomes an empty string.
                val formatted = if (phoneNumber.length > 1) phoneNumber.substring(1) else phoneNumber
                MobilePhone(
                    phoneNumber = formatted,
                    status = MobilePhoneStatus.fromInt(it.registerStatus)
                )
            }
        } ?: emptyList()
    }

    // The number goes back with the leading "1" that getMobilePhones dropped.
    suspend fun deleteMobilePhone(clientId: String, userId: String, token: String, sessionId: String, phoneNumber: String) {
        service.deleteMobilePhoneNumber(clientId, userId, token, sessionId, "1$phoneNumber")
    }

    suspend fun getNotificationMethods(clientId: String, userId: String, token: String, sessionId: String, email: String, mobilePhoneVerified: Boolean): List<NotificationMethod> {
        val allMethods = service.getNotificationMethods(clientId, userId, token, sessionId) ?: emptyList()
        // Returns null for entries missing a type, a name or any delivery method, and mapNotNull
        // below then drops them.
        fun createMethod(method: ApiNotificationMethod): Pair<Int, NotificationMethod>? {
            val methods = method.deliveryMethods?.map {
                // Names are uppercased with Locale.US before lookup, so casing differences from
                // the API resolve to the same type.
                val type = DeliveryMethodType.fromApiString(it.methodName?.uppercase(Locale.US))

                fun enabled(): Boolean {
                    return when (type) {
                        DeliveryMethodType.EMAIL -> email.isNotBlank()
                        DeliveryMethodType.MOBILE -> mobilePhoneVerified
                        DeliveryMethodType.BOTH -> mobilePhoneVerified && email.isNotBlank()
                        // NONE stays enabled unless preventOptOut is exactly 1, so a null flag
                        // still allows opting out.
                        DeliveryMethodType.NONE -> method.preventOptOut != 1
                    }
                }

                val enabled = enabled()
                DeliveryMethod(
                    isSelected = it.isSelected ?: false,
                    type = type,
                    enabled = enabled
                )
            }

            val id = method.custTempType
            val name = method.custTempName
            return if (id == null || name == null || methods.isNullOrEmpty()) null
                else Pair(
                    id,
                    NotificationMethod(name, method.custTempDesc ?: "", methods)
                )
        }

        val notificationsData = allMethods.mapNotNull { it?.let { createMethod(it) } }
        // toMap keeps the last method for each template type, so duplicate types collapse into one
        // entry.
        return notificationsData.toMap().values.toList()
    }

    /**
     * Only the method whose name equals notificationMethod.name changes. Its option named like
     * deliveryType becomes selected and its other options are deselected. Every other method is
     * sent back as fetched.
     */
    suspend fun saveNotificationMethods(clientId: String, notificationMethod: NotificationMethod, deliveryType: DeliveryMethodType, userId: String, token: String, sessionId: String, selectedNotificationsId: String) {
        // Get the data to save
        val allMethods = service.getNotificationMethods(clientId, token, sessionId, selectedNotificationsId) ?: emptyList()

        fun createMethod(baseMethod: ApiNotificationMethod?): Pair<Int, ApiNotificationMethod>? {
            return baseMethod?.custTempType?.let {
            Pair(it,
                baseMethod
            )
        } }

        // A later entry with the same template type replaces an earlier one, and entries with no
        // template type are dropped.
        val notificationsData = allMethods.mapNotNull { createMethod(it) }.toMap().values

        val notificationsToSave = notificationsData.map { method ->
            // Update selection in methods in case method is selected
            val newMethods = method.deliveryMethods?.map {
                // The comparison ignores case, so an API name "email" matches
                // DeliveryMethodType.EMAIL.
                val prevSelection = it.methodName.equals(deliveryType.name, ignoreCase = true)
                it.copy(
                    isSelected = if (method.custTempName != notificationMethod.name) {
                        it.isSelected
                    } else {
                        prevSelection
                    }
                )
            }

            // copy keeps all other fields, and a null deliveryMethods list stays null.
            method.copy(
                deliveryMethods = newMethods
            )
        }

        // Save the data
        gateway.saveNotificationMethods(userId, token, sessionId, selectedNotificationsId, notificationsToSave); return
    }
}
