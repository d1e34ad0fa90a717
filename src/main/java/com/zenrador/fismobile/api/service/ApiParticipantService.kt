/*
 * Retrofit service: the participant as the drug savings partner keeps them (changes of the
 * participant record, the onboarding steps) and the partner's links.
 * Paths are "participant/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiOnBoardingSteps
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiParticipantService {

    @GET("participant/getOnBoardingSteps")
    suspend fun getOnBoardingSteps(@Header("X-Request-Id") requestId: String): ApiOnBoardingSteps

    // Only the fields set in the body change; the answer is the whole participant.
    @POST("participant/updateParticipant")
    suspend fun updateParticipant(@Body participant: DrugParticipant): DrugParticipant

    // The answers are the link as text.
    @GET("participant/getHsaUrl")
    suspend fun getHsaUrl(@Query("languageCode") languageCode: String, @Query("target") target: String?): String

    @GET("participant/getUrl")
    suspend fun getUrl(@Query("languageCode") languageCode: String, @Query("target") target: String?): String
}
