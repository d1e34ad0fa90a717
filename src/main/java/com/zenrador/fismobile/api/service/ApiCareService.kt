/*
 * Retrofit service: find care (providers with their locations, costs and insurances,
 * specialities, procedures, and the vendor's care locations such as urgent care).
 * Paths are "care/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiInsurance
import com.zenrador.fismobile.repository.model.careService.CareSearchResponse
import com.zenrador.fismobile.repository.model.common.VendorLocationsResponse
import com.zenrador.fismobile.repository.model.common.VendorResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiCareService {

    // One page of providers; query is a speciality or procedure uuid or a name, countyCode a ZIP
    // code to measure distances from, field1..field3 the extra data asked for.
    @GET("care/getProviders")
    suspend fun getProviders(
        @Query("languageCode") languageCode: String,
        @Query("query") query: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("maxDistance") maxDistance: Int,
        @Query("countyCode") countyCode: String?,
        @Query("field1") field1: String?,
        @Query("field2") field2: String?,
        @Query("field3") field3: String?
    ): VendorResponse?

    @GET("care/getSpecialities")
    suspend fun getSpecialities(
        @Query("languageCode") languageCode: String,
        @Query("limit") limit: Int,
        @Query("query") query: String
    ): CareSearchResponse

    @GET("care/getProcedures")
    suspend fun getProcedures(
        @Query("languageCode") languageCode: String,
        @Query("limit") limit: Int,
        @Query("query") query: String
    ): CareSearchResponse

    @GET("care/getVendorProviders")
    suspend fun getVendorProviders(
        @Query("languageCode") languageCode: String,
        @Query("locationType") locationType: String,
        @Query("zipCode") zipCode: String,
        @Query("maxDistance") maxDistance: Int,
        @Query("limit") limit: Int
    ): VendorLocationsResponse?

    // The insurances whose carrier or plan names contain query.
    @GET("care/getInsurances")
    suspend fun getInsurances(
        @Query("languageCode") languageCode: String,
        @Query("query") query: String
    ): List<ApiInsurance>
}
