/*
 * Retrofit service: HSA contribution account writes through the gateway.
 * Paths are "participantHsaGateway/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiExternalBankAccount
import com.zenrador.fismobile.api.model.ApiExternalBankAccountValidationRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiParticipantHsaServiceGateway {

    // A plain Call: SubmitAccountAction awaits it. The answer is the account as stored, with its key.
    @POST("participantHsaGateway/addAccount")
    fun addAccount(
        @Query("pan") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Body apiAccount: ApiExternalBankAccount
    ): Call<ApiExternalBankAccount>

    @POST("participantHsaGateway/deleteAccount")
    suspend fun deleteAccount(
        @Query("pan") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("accountId") accountId: Int
    )

    // Confirms the account with the test deposit amounts; wrong amounts are answered with an error.
    @POST("participantHsaGateway/validateAccount")
    suspend fun validateAccount(
        @Query("pan") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Body request: ApiExternalBankAccountValidationRequest
    )
}
