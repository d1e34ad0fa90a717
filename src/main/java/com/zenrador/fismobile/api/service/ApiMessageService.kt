/*
 * Retrofit service: the messages sent to the user (list, body, read state, delete).
 * Paths are "message/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.communications.CommunicationItemDetails
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * None of these calls send an X-Request-Id header. Each call names the owner by tpaId, employerId
 * and employeeId. A single message is addressed by its Long communicationRequestKey, and the
 * currentSessionDB and currentUserDB flags are passed through as given.
 */
interface ApiMessageService {

    /**
     * Both flags travel as true or false text. The return type is non-nullable, so a null body
     * makes the call throw instead of returning an empty list.
     */
    @GET("message/loadNotifications")
    suspend fun loadNotifications(
        @Query("languageCode") languageCode: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("currentSessionDB") currentSessionDB: Boolean,
        @Query("currentUserDB") currentUserDB: Boolean
    ): List<CommunicationItem>

    /**
     * communicationVersion is nullable and is omitted from the URL when null.
     * communicationRuleChannel, being a plain Int, is always sent.
     */
    @GET("message/loadMessageBody")
    suspend fun loadMessageBody(
        @Query("languageCode") languageCode: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("communicationRequestKey") communicationRequestKey: Long,
        @Query("communicationRuleChannel") communicationRuleChannel: Int,
        @Query("communicationVersion") communicationVersion: Int?
    ): CommunicationItemDetails

    // Answers the message with its new read date (none when marked unread).
    @POST("message/markMessageAsRead")
    suspend fun markMessageAsRead(
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("communicationRequestKey") communicationRequestKey: Long,
        @Query("read") read: Boolean,
        @Query("currentSessionDB") currentSessionDB: Boolean
    ): CommunicationItem

    /**
     * The result is Unit, so success means only that no exception was thrown. This call takes both
     * database flags, as loadNotifications does, while markMessageAsRead takes only
     * currentSessionDB.
     */
    @POST("message/deleteMessage")
    suspend fun deleteMessage(
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("communicationRequestKey") communicationRequestKey: Long,
        @Query("currentSessionDB") currentSessionDB: Boolean,
        @Query("currentUserDB") currentUserDB: Boolean
    )
}
