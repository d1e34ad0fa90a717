/*
 * Retrofit service: transactions, what a transaction's details add (payout and receipts), claim
 * lines of a flex claim, recurring payments, and marking a card transaction ineligible.
 * Paths are "transactions/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.repository.model.accountactivity.ReimbursementDetails
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.zenrador.fismobile.repository.model.transaction.TransactionAdditionalInfo
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.Date

interface ApiTransactionsService {

    // Every transaction of every account of the employee.
    @GET("transactions/transactionsDetails")
    suspend fun transactionsDetails(
        @Query("languageCode") languageCode: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): List<Transaction>

    @GET("transactions/additionalInfo")
    suspend fun additionalInfo(
        @Query("languageCode") languageCode: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("transactionId") transactionId: String
    ): TransactionAdditionalInfo

    @GET("transactions/fxClaimLines")
    suspend fun fxClaimLines(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("claimId") claimId: String
    ): List<ReimbursementDetails>

    @GET("transactions/futureRecurringPayments")
    suspend fun futureRecurringPayments(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): List<FutureRecurringPayment>

    // status is the adjudication asked for ("ineligible"); amount 0 leaves the amount as it is.
    @POST("transactions/adjudicatecardDetails")
    suspend fun adjudicatecardDetails(
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("settlementDate") settlementDate: Date?,
        @Query("transactionId") transactionId: String,
        @Query("seqNumber") seqNumber: Int,
        @Query("status") status: String,
        @Query("amount") amount: Int
    )
}
