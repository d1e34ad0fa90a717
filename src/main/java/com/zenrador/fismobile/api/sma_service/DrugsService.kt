/*
 * Retrofit service: drug search, drug prices and pharmacies near a ZIP code.
 * Paths are "drugs/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiDrug
import com.zenrador.fismobile.api.model.ApiDrugPrice
import com.zenrador.fismobile.api.model.ApiPharmacy
import retrofit2.http.GET
import retrofit2.http.Query

interface DrugsService {

    @GET("drugs/searchDrugs")
    suspend fun searchDrugs(@Query("clientId") clientId: String, @Query("query") query: String): List<ApiDrug>

    // drugId is the product name of a drug the search returned; distances are in miles.
    @GET("drugs/searchDrugPrices")
    suspend fun searchDrugPrices(
        @Query("clientId") clientId: String,
        @Query("userId") userId: String,
        @Query("token") token: String,
        @Query("drugId") drugId: String,
        @Query("page") page: Int,
        @Query("itemsPerPage") itemsPerPage: Int,
        @Query("maxDistance") maxDistance: Int
    ): List<ApiDrugPrice>?

    @GET("drugs/searchPharmacies")
    suspend fun searchPharmacies(
        @Query("clientId") clientId: String,
        @Query("zipCode") zipCode: String,
        @Query("radius") radius: Int,
        @Query("name") name: String?,
        @Query("page") page: Int
    ): List<ApiPharmacy>
}
