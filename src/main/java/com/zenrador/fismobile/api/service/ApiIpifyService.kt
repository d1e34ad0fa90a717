/*
 * Retrofit service: the public IP address lookup (its own host).
 * Paths are "ipify/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

import retrofit2.http.GET

interface ApiIpifyService {

    // The answer is the address as text, e.g. "203.0.113.7".
    @GET("ipify/getPublicIpv4")
    suspend fun getPublicIpv4(): String
}
