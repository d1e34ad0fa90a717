/*
 * Retrofit service: account activity (current and of earlier plan years) and the claim entry
 * template.
 * Paths are "employeeActivity/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiClaimTemplate
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ApiEmployeeActivityService {

    // includeBalanceDue false leaves out the items that have a balance due.
    @GET("employeeActivity/getAccountActivity")
    suspend fun getAccountActivity(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("loginSessionExpired") loginSessionExpired: Boolean,
        @Query("includeBalanceDue") includeBalanceDue: Boolean
    ): List<AccountActivityItem>

    // The activity of one account of an earlier plan year, at most count items.
    @GET("employeeActivity/getHistoricalActivity")
    suspend fun getHistoricalActivity(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("flexAccountId") flexAccountId: String,
        @Query("count") count: Int
    ): List<AccountActivityItem>

    @GET("employeeActivity/getClaimTemplate")
    suspend fun getClaimTemplate(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("status") status: String
    ): ApiClaimTemplate
}
