/*
 * Retrofit service: contributions to an account from an outside bank account (the dates a
 * contribution may take, the pending contributions of an account, a new contribution).
 * Paths are "contributions/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiContributionDates
import com.zenrador.fismobile.repository.model.contributions.ContributionForSubmit
import com.zenrador.fismobile.repository.model.contributions.PendingContribution
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiContributionsService {

    @GET("contributions/getContributionDates")
    suspend fun getContributionDates(
        @Query("languageCode") languageCode: String,
        @Query("productPartner") productPartner: String
    ): ApiContributionDates

    @GET("contributions/getContributions")
    suspend fun getContributions(
        @Query("languageCode") languageCode: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("flexKey") flexKey: Long
    ): List<PendingContribution>?

    // The answer is the contribution as it now stands pending.
    @POST("contributions/submitContribution")
    suspend fun submitContribution(
        @Query("accountPan") accountPan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Body bodyObj: ContributionForSubmit
    ): PendingContribution
}
