/*
 * Retrofit service: the TPA's library of forms and documents (the categories with their documents,
 * and one document's file).
 * Paths are "formsDocuments/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.repository.model.resources.FormsCatagory
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ApiFormsDocumentsService {

    @GET("formsDocuments/getDocuments")
    suspend fun getDocuments(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String
    ): List<FormsCatagory>

    // The file itself (a PDF).
    @GET("formsDocuments/getDocument")
    suspend fun getDocument(@Query("documentId") documentId: String): ResponseBody
}
