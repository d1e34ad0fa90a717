/*
 * Retrofit service: mobile numbers and notification methods.
 * Paths are "notification/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiMobilePhone
import com.zenrador.fismobile.api.model.ApiNotificationMethod
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every call names the employee by tpaId, employerId and employeeId, and carries an X-Request-Id
 * header. A suspend call with a non-2xx answer throws an HttpException.
 */
interface ApiNotificationService {

    /**
     * The list and each of its entries are declared nullable. A caller must handle a null answer
     * and skip null items before it reads a number.
     */
    @GET("notification/getMobilePhoneNumbers")
    suspend fun getMobilePhoneNumbers(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): List<ApiMobilePhone?>?

    @GET("notification/getNotificationMethods")
    suspend fun getNotificationMethods(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): List<ApiNotificationMethod?>?

    @POST("notification/deleteMobilePhoneNumber")
    suspend fun deleteMobilePhoneNumber(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("phoneNumber") phoneNumber: String
    )
}
