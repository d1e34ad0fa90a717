/*
 * View model of the message settings graph: the notification methods with the user's mobile
 * phones, the text-message campaign and enrollment, and the mobile number requests of the edit
 * screen. The list screen and the edit screen share it through the graph's back stack entry.
 */
package app.profile

import app.messaging.model.SmsConsent
import app.repository.EmployeeRepository
import app.repository.NotificationsProvider
import app.util2.RequestIdGenerator
import app.viewmodel.user.KoinBaseViewModel
import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.repository.model.notification.DeliveryMethodType
import com.zenrador.fismobile.repository.model.communications.Campaigns
import com.zenrador.fismobile.repository.model.communications.CreateEnrollment
import com.zenrador.fismobile.repository.model.notification.MobilePhone
import com.zenrador.fismobile.repository.model.notification.NotificationMethod
import com.zenrador.fismobile.repository.model.user.UserInfo
import repository.SmsCampaignRepository

class MessageSettingsViewModel(
    val notificationsProvider: NotificationsProvider,
    val employeeRepository: EmployeeRepository,
    val smsCampaignRepository: SmsCampaignRepository
) : KoinBaseViewModel() {

    class MessageSettingsResult(
        val phoneStatusList: List<MobilePhone>,
        val methods: List<NotificationMethod>
    )

    val getMethodsRequest = createTargetStore<MessageSettingsResult>()
    val getCampaignsRequest = createTargetStore<Campaigns>()
    val getEntrolmentRequest = createTargetStore<CreateEnrollment>()

    /**
     * Filled from the phones of the last methods load, which the edit screen reads.
     */
    val mobilePhones = createTargetStore<List<MobilePhone>>()
    // An event, so a later visit to the edit screen is not sent back by an earlier removal.
    val deleteMobileNumber = createSource<Unit>()
    val consentRequest = createTargetStore<SmsConsent>()

    // The consent status of the number, with its country code, as the campaign gateway holds it.
    fun getConsentRequest(phoneNumber: String) =
        consentRequest.loadInScopeWithUser(viewModelScope) { user, _ -> smsCampaignRepository.getConsent(user, phoneNumber) }

    private fun userInfo(): UserInfo = requireNotNull(getService().userInfo) { "No user is signed in" }

    suspend fun fetchNotificationMethods(): MessageSettingsResult {
        val result = MessageSettingsMethodsLoader(this)(userInfo())
        mobilePhones.data.postValue(result.phoneStatusList)
        return result
    }

    suspend fun fetchCampaigns(): Campaigns = smsCampaignRepository.getCampaigns(userInfo())

    val saveMethodRequest = createTargetStore<Unit>()

    // Saves the picked delivery method, then reloads the methods so the list shows it.
    fun saveNotificationMethod(method: NotificationMethod, type: DeliveryMethodType) =
        saveMethodRequest.loadInScopeWithUser(viewModelScope) { user, _ ->
            SaveNotificationMethodAction(this, method, type)(user)
            getMethodsRequest.loadInScope(viewModelScope) { fetchNotificationMethods() }
            Unit
        }

    fun removeMobileNumber(phone: MobilePhone) =
        deleteMobileNumber.loadInScopeWithUser(viewModelScope) { user, _ ->
            notificationsProvider.deleteMobilePhone(
                RequestIdGenerator.generate(), user.tpaId, user.employerId, user.employeeId, phone.phoneNumber
            )
        }
}
