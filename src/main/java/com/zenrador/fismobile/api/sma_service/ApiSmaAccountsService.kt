/*
 * Retrofit service: account writes through the gateway (automatic payment and automatic
 * reimbursement of an account).
 * Paths are "smaAccounts/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.sma_service

import retrofit2.http.POST
import retrofit2.http.Query

interface ApiSmaAccountsService {

    // autoPaymentType is OPT_IN or OPT_OUT.
    @POST("smaAccounts/setAutoPayment")
    suspend fun setAutoPayment(
        @Query("languageCode") languageCode: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("flexKey") flexKey: Long,
        @Query("autoPaymentType") autoPaymentType: String
    )

    // autoReimbursementType is MYSELF or PROVIDER.
    @POST("smaAccounts/setAutoReimbursement")
    suspend fun setAutoReimbursement(
        @Query("languageCode") languageCode: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("flexKey") flexKey: Long,
        @Query("autoReimbursementType") autoReimbursementType: String
    )
}
