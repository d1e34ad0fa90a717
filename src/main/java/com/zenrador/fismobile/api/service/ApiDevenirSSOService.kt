/*
 * Retrofit service: investment portal sign-on and investment texts, the trust plan and data
 * partner of an HSA, pending transfers to investments, investment documents, and opening an
 * investment account or transferring to it.
 * Paths are "devenirSSO/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiCreateInvestmentAccount
import com.zenrador.fismobile.api.model.ApiDataPartnerIDResponse
import com.zenrador.fismobile.api.model.ApiDevenirParams
import com.zenrador.fismobile.api.model.ApiDevenirSubmitParamss
import com.zenrador.fismobile.api.model.ApiInvestmentDocumentResponse
import com.zenrador.fismobile.api.model.ApiPendingTransferResponse
import com.zenrador.fismobile.api.model.ApiTrustPlanResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiDevenirSSOService {

    // The answer is the portal URL as quoted JSON text.
    @POST("devenirSSO/devenirSSOUrl")
    suspend fun devenirSSOUrl(
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Body params: ApiDevenirParams
    ): String?

    // The answer is the text as quoted JSON text; enrollId is the trust plan type.
    @GET("devenirSSO/loadCustomText")
    suspend fun loadCustomText(
        @Header("X-Request-Id") requestId: String,
        @Query("dataPartnerId") dataPartnerId: String,
        @Query("enrollId") enrollId: String,
        @Query("productId") productId: String
    ): String?

    @GET("devenirSSO/getDataPartnerID")
    suspend fun getDataPartnerID(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("accountNumber") accountNumber: String
    ): ApiDataPartnerIDResponse

    @GET("devenirSSO/loadTrustPlan")
    suspend fun loadTrustPlan(
        @Header("X-Request-Id") clientSessionToken: String,
        @Query("tpaId") tpa: String,
        @Query("partnerId") partneId: String,
        @Query("planCode") planCode: String
    ): ApiTrustPlanResponse

    @GET("devenirSSO/pendingTransfers")
    suspend fun pendingTransfers(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("hsaAccountNumber") hsaAccountNumber: String
    ): List<ApiPendingTransferResponse>

    @GET("devenirSSO/loadDocument")
    suspend fun loadDocument(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("pageNumber") pageNumber: Int?,
        @Query("pageSize") pageSize: Int?
    ): ApiInvestmentDocumentResponse

    @POST("devenirSSO/createInvestmentAccount")
    suspend fun createInvestmentAccount(@Body account: ApiCreateInvestmentAccount)

    // The answer is the message to show, as text.
    @POST("devenirSSO/submitTransfer")
    suspend fun submitTransfer(@Body model: ApiDevenirSubmitParamss): String
}
