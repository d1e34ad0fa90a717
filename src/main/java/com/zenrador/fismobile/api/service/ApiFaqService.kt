/*
 * Retrofit service: the frequently asked questions of the employer's plan.
 * Paths are "faq/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.repository.model.faq.FaqItem
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ApiFaqService {

    @GET("faq/getFaqs")
    suspend fun getFaqs(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String
    ): List<FaqItem>
}
