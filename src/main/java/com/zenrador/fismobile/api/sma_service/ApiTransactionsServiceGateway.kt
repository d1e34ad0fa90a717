/*
 * Retrofit service: transaction writes and receipts through the gateway: marking activity items
 * paid (or no longer paid), a receipt's file, and uploading a receipt.
 * Paths are "transactionsGateway/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.repository.model.receipt.ReceiptImage
import com.zenrador.fismobile.repository.model.transaction.ReceiptInfo
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiTransactionsServiceGateway {

    // Each item is {"transactionKey": ..., "seqNumber": ...}; an item that needs a receipt becomes
    // paid out of pocket, a paid one goes back. The answer tells whether every item was changed.
    @POST("transactionsGateway/markAsPaid")
    suspend fun markAsPaid(
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Body items: @JvmSuppressWildcards List<Map<String, Any>>
    ): Boolean

    @GET("transactionsGateway/getReceiptImage")
    suspend fun getReceiptImage(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("fileKey") fileKey: Long
    ): ReceiptImage

    // transactionKey is an activity item's transaction key or a transaction's id.
    @Multipart
    @POST("transactionsGateway/uploadReceipt")
    suspend fun uploadReceipt(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("transactionKey") transactionKey: String,
        @Query("fileTypeCode") fileTypeCode: Int?,
        @Part file: MultipartBody.Part
    ): ReceiptInfo
}
