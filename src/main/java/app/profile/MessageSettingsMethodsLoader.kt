/*
 * Gathers the message settings data in three sequential calls: mobile phones, then the employee,
 * then notification methods, which depend on both earlier results. The phones and methods are
 * returned together in a MessageSettingsResult.
 */
package app.profile

import com.zenrador.fismobile.repository.model.notification.MobilePhoneStatus
import com.zenrador.fismobile.repository.model.user.UserInfo
import app.util2.RequestIdGenerator

/**
 * Loads the user's mobile phones and notification methods.
 */
class MessageSettingsMethodsLoader(private val viewModel: MessageSettingsViewModel) {

    suspend operator fun invoke(userInfo: UserInfo): MessageSettingsViewModel.MessageSettingsResult {
        val cancellationSignal = viewModel.notificationsProvider
        val id = RequestIdGenerator.generate()
        val secParticipantId = userInfo.tpaId
        val acct = userInfo.employerId
        val employeeId = userInfo.employeeId

        val mobilePhoneStatusList = cancellationSignal.getMobilePhones(id, secParticipantId, acct, employeeId)
        // True when at least one phone has REGISTERED status; an empty phone list gives false.
        val hasRegisteredMobilePhone = mobilePhoneStatusList.any { it.status == MobilePhoneStatus.REGISTERED }
        // Each request gets its own request id
        val user = viewModel.employeeRepository.getEmployee(
            RequestIdGenerator.generate(), secParticipantId, acct, employeeId, true
        )
        // Must run after both earlier calls, since it needs the employee's email and the
        // registered-phone flag.
        val notificationMethodList = cancellationSignal.getNotificationMethods(
            RequestIdGenerator.generate(), secParticipantId, acct, employeeId, user.email, hasRegisteredMobilePhone
        )

        return MessageSettingsViewModel.MessageSettingsResult(
            phoneStatusList = mobilePhoneStatusList,
            methods = notificationMethodList
        )
    }
}
