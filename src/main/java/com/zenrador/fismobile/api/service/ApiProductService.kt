/*
 * Retrofit service: eligibility lookup of one product, and whether the eligible-products
 * features are on for the user's plan.
 * Paths are "product/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiShowILA
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ApiProductService {

    @GET("product/showILA")
    suspend fun showILA(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): ApiShowILA?

    // The answer is text: the product code digit, three spaces, then the item's description
    // (e.g. "1   ADHESIVE BANDAGES").
    @GET("product/lookup")
    suspend fun lookup(
        @Query("language") language: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("barcode") barcode: String?
    ): String?
}
