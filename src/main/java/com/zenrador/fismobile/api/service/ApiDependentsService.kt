/*
 * Retrofit service: the employee's dependents (list, one dependent's record, edits).
 * Paths are "dependents/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.DependentDetails
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * All three calls send the X-Request-Id header and name the employee by tpaId, employerId and
 * employeeId. Being suspend functions, they throw Retrofit's HttpException on a non-2xx answer
 * instead of returning it.
 */
interface ApiDependentsService {

    /**
     * With a nullable return type, Retrofit returns null for a null body instead of throwing, so
     * callers must handle null apart from an empty list.
     */
    @GET("dependents/getDependents")
    suspend fun getDependents(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): List<Dependent>?

    @GET("dependents/getDependentDetails")
    suspend fun getDependentDetails(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("dependentId") dependentId: String
    ): DependentDetails

    /**
     * The edited record goes as the body, and pan goes beside the three ids. The result is Unit,
     * so only a thrown exception signals failure.
     */
    @POST("dependents/updateDependent")
    suspend fun updateDependent(
        @Header("X-Request-Id") requestId: String,
        @Query("pan") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Body dependent: DependentDetails
    )
}
