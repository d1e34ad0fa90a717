/*
 * Retrofit service: text-message campaigns (the TPA's campaign and the user's enrollment in it).
 * Paths are "smsCampaign/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.smscampaign

import app.messaging.model.SmsConsent
import com.zenrador.fismobile.repository.model.communications.Campaigns
import com.zenrador.fismobile.repository.model.communications.CreateEnrollment
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiSmsCampaignService {

    @GET("smsCampaign/getCampaigns")
    suspend fun getCampaigns(@Query("tpaId") tpaId: String): Campaigns

    // The user's enrollment; none answers 404.
    @GET("smsCampaign/getEnrollment")
    suspend fun getEnrollment(
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): CreateEnrollment

    @POST("smsCampaign/createEnrollment")
    suspend fun createEnrollment(
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("phoneNumber") phoneNumber: String
    ): CreateEnrollment

    @GET("smsCampaign/getConsent")
    suspend fun getConsent(
        @Query("tpaId") tpaId: String,
        @Query("phoneNumber") phoneNumber: String
    ): SmsConsent
}
