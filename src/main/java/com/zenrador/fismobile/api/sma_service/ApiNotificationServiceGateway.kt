/*
 * Retrofit service: notification method writes through the gateway, and the mobile number that
 * text messages go to.
 * Paths are "notificationGateway/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiNotificationMethod
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiNotificationServiceGateway {

    @POST("notificationGateway/saveNotificationMethods")
    suspend fun saveNotificationMethods(
        @Query("pan") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Body methods: List<ApiNotificationMethod>
    )

    // An empty number removes the one on file.
    @POST("notificationGateway/saveMobilePhoneNumber")
    suspend fun saveMobilePhoneNumber(
        @Query("pan") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("phoneNumber") phoneNumber: String
    )
}
