/*
 * Retrofit service: HSA contribution accounts and data partners.
 * Paths are "participantHsa/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiDataPartner
import com.zenrador.fismobile.api.model.ApiExternalBankAccount
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ApiParticipantHsaService {

    @GET("participantHsa/getDataPartners")
    suspend fun getDataPartners(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): List<ApiDataPartner>

    // The outside bank accounts the participant has linked at this data partner.
    @GET("participantHsa/getContributionAccounts")
    suspend fun getContributionAccounts(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("dataPartnerId") dataPartnerId: String?
    ): List<ApiExternalBankAccount>
}
