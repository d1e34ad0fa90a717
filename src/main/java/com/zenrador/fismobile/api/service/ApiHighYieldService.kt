/*
 * Retrofit service: the high-yield interest option of HSA accounts.
 * Paths are "highYield/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

import retrofit2.http.POST
import retrofit2.http.Query

interface ApiHighYieldService {

    // optIn true chooses high-yield interest, false the traditional interest.
    @POST("highYield/updateHighYieldOption")
    suspend fun updateHighYieldOption(
        @Query("languageCode") languageCode: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("flexKey") flexKey: Long,
        @Query("optIn") optIn: Boolean
    )
}
