/*
 * Retrofit service: sign-up of a new user (the TPA's options, finding the employer and the
 * employee, the employer's notes, creating the user). Each call names the sign-up session.
 * Paths are "registration/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiCreateUserParams
import com.zenrador.fismobile.api.model.ApiEmployerNotesResponse
import com.zenrador.fismobile.repository.model.registration.SearchEmployeeParams
import com.zenrador.fismobile.repository.model.signup.AdminOptions
import com.zenrador.fismobile.repository.model.signup.Employer
import com.zenrador.fismobile.repository.model.signup.SearchEmployeeResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiRegistrationService {

    @GET("registration/adminOptions")
    suspend fun adminOptions(@Query("sessionToken") sessionToken: String): AdminOptions

    @GET("registration/searchEmployers")
    suspend fun searchEmployers(
        @Query("sessionToken") sessionToken: String,
        @Query("employerName") employerName: String
    ): List<Employer>

    // An employee the details do not match answers 404.
    @POST("registration/searchEmployee")
    suspend fun searchEmployee(@Body params: SearchEmployeeParams): SearchEmployeeResponse

    @GET("registration/employeeNotes")
    suspend fun employeeNotes(
        @Query("sessionToken") sessionToken: String,
        @Query("employeeId") employeeId: String
    ): ApiEmployerNotesResponse

    @POST("registration/createUser")
    suspend fun createUser(@Body params: ApiCreateUserParams)
}
