/*
 * Retrofit service: the language table (the texts the screens read through
 * UiHelpers.getLanguageStringValue) and the language assets. Both answers are JSON text, a list
 * of {"stringKey":...,"stringValue":...}, which the app stores as it is.
 * Paths are "language/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

import retrofit2.http.GET
import retrofit2.http.Query

interface ApiLanguageService {

    @GET("language/getLanguageStrings")
    suspend fun getLanguageStrings(@Query("language") language: String): String

    @GET("language/getAssets")
    suspend fun getAssets(@Query("appId") appId: String, @Query("language") language: String): String
}
