/*
 * Retrofit service: the check of the direct-deposit account by the small deposits made to it.
 * Paths are "employeeGateway/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.sma_service

import retrofit2.http.POST
import retrofit2.http.Query

interface ApiEmployeeServiceGateway {

    // The amounts are decimal text with two places ("0.12"); wrong amounts answer 400.
    @POST("employeeGateway/validateProfile")
    suspend fun validateProfile(
        @Query("pan") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("employerAmount") employerAmount: String,
        @Query("employeeAmount") employeeAmount: String,
        @Query("totalAmount") totalAmount: String
    )
}
