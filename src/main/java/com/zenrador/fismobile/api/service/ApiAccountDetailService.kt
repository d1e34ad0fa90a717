/*
 * Retrofit service: account details, opportunities and the drug summary.
 * Paths are "accountDetail/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.repository.model.drugs.DrugSummaryResponse
import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummary
import com.zenrador.fismobile.repository.model.opportunity.ReadUnReadOpportunity
import com.zenrador.fismobile.repository.model.opportunity.ReadUnreadRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation of this interface. Each suspend function sends one request,
 * and the response body is converted into the declared return type. The functions with no return
 * type only send the request.
 */
interface ApiAccountDetailService {

    @GET("accountDetail/getOpportunities")
    suspend fun getOpportunities(
        @Query("languageCode") languageCode: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("status") status: String
    ): List<Opportunity>

    /**
     * The caller supplies the X-Request-Id header on each call, as it does for the drug summary.
     */
    @GET("accountDetail/getOpportunitySummary")
    suspend fun getOpportunitySummary(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): OpportunitySummary

    // Has the server work out the user's opportunities again from the user's data.
    @POST("accountDetail/refreshOpportunities")
    suspend fun refreshOpportunities(
        @Query("languageCode") languageCode: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    )

    /**
     * Only the opportunity id is sent; there is no body and no result.
     */
    @POST("accountDetail/hideOpportunity")
    suspend fun hideOpportunity(@Query("opportunityId") opportunityId: String)

    @POST("accountDetail/markReadUnread")
    suspend fun markReadUnread(
        @Query("opportunityId") opportunityId: String?,
        @Body request: ReadUnreadRequest
    ): ReadUnReadOpportunity

    /**
     * The declared result is nullable, so callers must handle a summary that is missing.
     */
    @GET("accountDetail/getOpportunitySummaryFromDrug")
    suspend fun getOpportunitySummaryFromDrug(
        @Header("X-Request-Id") requestId: String,
        @Query("smartAccountId") smartAccountId: String
    ): DrugSummaryResponse?
}
