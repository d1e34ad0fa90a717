/*
 * Text-message campaigns through the campaign service: the TPA's campaign (whether it runs and its
 * gateway) and the user's enrollment in it, which the message settings read and make.
 */
package repository

import app.messaging.model.SmsConsent
import com.zenrador.fismobile.api.smscampaign.ApiSmsCampaignService
import com.zenrador.fismobile.repository.model.communications.Campaigns
import com.zenrador.fismobile.repository.model.communications.CreateEnrollment
import com.zenrador.fismobile.repository.model.user.UserInfo

class SmsCampaignRepository(private val service: ApiSmsCampaignService) {

    suspend fun getCampaigns(userInfo: UserInfo): Campaigns = service.getCampaigns(userInfo.tpaId)

    suspend fun getEnrollment(userInfo: UserInfo): CreateEnrollment =
        service.getEnrollment(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)

    suspend fun createEnrollment(userInfo: UserInfo, phoneNumber: String): CreateEnrollment =
        service.createEnrollment(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, phoneNumber)

    suspend fun getConsent(userInfo: UserInfo, phoneNumber: String): SmsConsent =
        service.getConsent(userInfo.tpaId, phoneNumber)
}
