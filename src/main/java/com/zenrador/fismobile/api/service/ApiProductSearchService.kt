/*
 * Retrofit service: eligible-product search and store finder.
 * Paths are "productSearch/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiFindStore
import com.zenrador.fismobile.api.model.ApiProductSearchRequest
import com.zenrador.fismobile.api.model.ApiProductSearchResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiProductSearchService {

    @POST("productSearch/productSearch")
    suspend fun productSearch(
        @Query("cdhApiEnvironment") cdhApiEnvironment: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Body request: ApiProductSearchRequest
    ): ApiProductSearchResponse

    // searchText is a ZIP code, or "latitude,longitude" of the device; radius is in miles.
    @GET("productSearch/findStores")
    suspend fun findStores(
        @Header("X-Request-Id") correlationId: String,
        @Query("cdhApiEnvironment") cdhApiEnvironment: String,
        @Query("searchText") searchText: String,
        @Query("radius") radius: Int
    ): ApiFindStore
}
