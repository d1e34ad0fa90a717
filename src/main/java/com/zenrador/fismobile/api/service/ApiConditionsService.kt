/*
 * Retrofit service: the health conditions of the funding calculator's vendor, and the
 * conditions the participant and the dependents chose.
 * Paths are "conditions/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiParticipantCondition
import com.zenrador.fismobile.repository.model.condition.VendorCondition
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiConditionsService {

    @GET("conditions/getVendorConditions")
    suspend fun getVendorConditions(@Query("languageCode") languageCode: String): List<VendorCondition>

    // The conditions the participant (no dependentId) and each dependent chose.
    @GET("conditions/getConditions")
    suspend fun getConditions(): List<ApiParticipantCondition>

    // Replaces the chosen conditions of the participant and of the dependents the body names.
    @POST("conditions/updateConditions")
    suspend fun updateConditions(@Body conditions: List<ApiParticipantCondition>)
}
