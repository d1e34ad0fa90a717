/*
 * Retrofit service: the feedback e-mail (its own host).
 * Paths are "sendGrid/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.sendgrid_service

import com.zenrador.fismobile.api.model.ApiSendGridFeedback
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiSendGridService {

    @POST("sendGrid/sendFeedback")
    suspend fun sendFeedback(@Body feedback: ApiSendGridFeedback)
}
