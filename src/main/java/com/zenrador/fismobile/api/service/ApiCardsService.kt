/*
 * Retrofit service: the benefit cards of the employee and the dependents (list, details, PIN,
 * status changes, new cards, the TPA's reissue text).
 * Paths are "cards/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.repository.model.cards.Card
import com.zenrador.fismobile.repository.model.cards.CardDetails
import com.zenrador.fismobile.repository.model.cards.CardReissueText
import com.zenrador.fismobile.repository.model.cards.CardStatus
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiCardsService {

    @GET("cards/getCards")
    suspend fun getCards(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): List<Card>

    @GET("cards/getCardDetails")
    suspend fun getCardDetails(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("proxyNumber") proxyNumber: String
    ): CardDetails

    // Answered as text.
    @GET("cards/getPin")
    suspend fun getPin(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("proxyNumber") proxyNumber: String
    ): String

    @GET("cards/getCardReissueText")
    suspend fun getCardReissueText(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String
    ): CardReissueText

    @POST("cards/updateCardStatus")
    suspend fun updateCardStatus(
        @Query("pan") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("proxyNumber") proxyNumber: String?,
        @Query("status") status: CardStatus
    )

    // A new card for the cardholder (dependentId "0" is the employee), replacing a lost one.
    @POST("cards/issueNewCard")
    suspend fun issueNewCard(
        @Query("pan") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("dependentId") dependentId: String
    )

    // A first card for a dependent.
    @POST("cards/requestCard")
    suspend fun requestCard(
        @Query("pan") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("dependentId") dependentId: String
    )

    // Links a newly added dependent to the employee's cards.
    @POST("cards/linkDependent")
    suspend fun linkDependent(
        @Query("pan") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("dependentId") dependentId: String
    )
}
