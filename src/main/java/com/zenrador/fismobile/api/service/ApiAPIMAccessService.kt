/*
 * Retrofit service: the access check made at start-up, before the repository exists. Its answer's
 * flags choose the API host (ApiAccessCallback); a plain Call, enqueued by the application.
 * Paths are "config/<method>", relative to RepoModule.ACCESS_CHECK_URL.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiAPIMAccess
import retrofit2.Call
import retrofit2.http.GET

interface ApiAPIMAccessService {

    @GET("config/apimAccess")
    fun getAPIMAccess(): Call<ApiAPIMAccess>
}
