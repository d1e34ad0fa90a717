/*
 * Retrofit service: security questions and their answers, password reset, and the two-factor
 * codes (analyze, send a code by e-mail or text, check it).
 * Paths are "challenge/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiChangePassword2FARequest
import com.zenrador.fismobile.api.model.ApiChangePasswordRequest
import com.zenrador.fismobile.api.model.ApiOOBSmsRequest
import com.zenrador.fismobile.api.model.ApiOtpEmailRequest
import com.zenrador.fismobile.api.model.ApiQuestionAnswerPair
import com.zenrador.fismobile.repository.model.challenge.Question
import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaAnalyzeResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiChallengeService {

    // The user's own questions, without their answers.
    @GET("challenge/getQuestions")
    suspend fun getQuestions(@Query("loginName") loginName: String): List<Question>

    // Every question a user can choose at sign-up.
    @GET("challenge/masterQuestions")
    suspend fun masterQuestions(@Query("userId") userId: String): List<Question>

    @POST("challenge/answers")
    suspend fun answers(
        @Query("loginName") username: String,
        @Body questionAnswerPairs: List<ApiQuestionAnswerPair>
    )

    @POST("challenge/restorePassword")
    suspend fun restorePassword(@Header("X-Request-Id") requestId: String, @Body request: ApiChangePasswordRequest)

    // token is the two-factor token that checking the code gave.
    @POST("challenge/restorePassword2FA")
    suspend fun restorePassword2FA(@Header("Authorization") token: String, @Body request: ApiChangePassword2FARequest)

    @POST("challenge/analyze2FA")
    suspend fun analyze2FA(
        @Query("loginName") loginName: String,
        @Query("type") type: String,
        @Query("source") source: String?
    ): TwoFaAnalyzeResponse

    @POST("challenge/emailToUser")
    suspend fun emailToUser(@Query("loginName") loginName: String, @Body request: ApiOtpEmailRequest)

    @POST("challenge/smsToUser")
    suspend fun smsToUser(@Query("loginName") loginName: String, @Body request: ApiOOBSmsRequest)

    // The answer is the two-factor token, as text.
    @POST("challenge/verifyEmailCode")
    suspend fun verifyEmailCode(@Query("loginName") loginName: String, @Query("code") code: String): String

    @POST("challenge/verifySmsCode")
    suspend fun verifySmsCode(@Query("loginName") loginName: String, @Query("code") code: String): String
}
