/*
 * Retrofit service: sign-in and the signed-in user (analyze, logon, short user info, the
 * participants and partner associations of the user), the contacts a code can go to, forgotten
 * user names, sign-up enrolment and deleting the user's credentials.
 * Paths are "user/<method>", relative to the base URL of its Retrofit (RepoModule); logon goes to
 * the sign-in host its caller names, so it takes the whole URL.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.repository.model.common.AnalyzeParams
import com.zenrador.fismobile.repository.model.signup.RegUserInfo
import com.zenrador.fismobile.repository.model.user.AnalyzeResponse
import com.zenrador.fismobile.repository.model.user.InnoPartnerResponseItem
import com.zenrador.fismobile.repository.model.user.ShortUserInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiUserService {

    @POST("user/analyze")
    suspend fun analyze(@Query("loginName") loginName: String, @Body params: AnalyzeParams): AnalyzeResponse

    // The answer is text of the form wrap_access_token=...; the body holds userName, password and
    // nonUSServer.
    @POST
    suspend fun logon(@Url url: String, @Body credentials: Map<String, String?>): String

    @GET("user/shortUserInfo")
    suspend fun shortUserInfo(@Query("locale") locale: String): ShortUserInfo

    @GET("user/getUserInfoDetails")
    suspend fun getUserInfoDetails(@Header("X-Request-Id") requestId: String): ShortUserInfo

    @GET("user/beneficiaryListForSecurityProfile")
    suspend fun beneficiaryListForSecurityProfile(
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): List<Any>

    @GET("user/innoassociations")
    suspend fun innoassociations(
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): List<Long>

    @GET("user/getInnoPartners")
    suspend fun getInnoPartners(
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): List<InnoPartnerResponseItem>

    @GET("user/getRegUserInfo")
    suspend fun getRegUserInfo(@Query("loginName") loginName: String): RegUserInfo

    // The server sends the user name to the e-mail address on file.
    @POST("user/forgotUsername")
    suspend fun forgotUsername(@Query("email") email: String)

    // The body holds userId, password and answers (the chosen questions with their answers).
    @POST("user/enroll")
    suspend fun enroll(@Body request: Map<String, @JvmSuppressWildcards Any>)

    @POST("user/deleteUserInfo")
    suspend fun deleteUserInfo(
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    )
}
