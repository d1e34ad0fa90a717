/*
 * Retrofit service: the handshake that opens a sign-in. Its answer is the JSON text
 * {"authHeader":"..."}, read with getAuthHeader.
 * Paths are "handshake/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

import retrofit2.http.POST
import retrofit2.http.Query

interface ApiHandshakeService {

    @POST("handshake/performHandshake")
    suspend fun performHandshake(
        @Query("userName") userName: String,
        @Query("tpa") tpa: String?,
        @Query("nonUSServer") nonUSServer: String?
    ): String?
}
