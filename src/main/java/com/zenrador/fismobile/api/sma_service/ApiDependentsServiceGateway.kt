/*
 * Retrofit service: adding and removing dependents through the gateway.
 * Paths are "dependentsGateway/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiAddDependentRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiDependentsServiceGateway {

    @POST("dependentsGateway/addDependent")
    suspend fun addDependent(
        @Query("pan") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("dependentId") dependentId: String,
        @Body request: ApiAddDependentRequest
    )

    @POST("dependentsGateway/deleteDependent")
    suspend fun deleteDependent(
        @Query("pan") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("dependentId") dependentId: String
    )
}
