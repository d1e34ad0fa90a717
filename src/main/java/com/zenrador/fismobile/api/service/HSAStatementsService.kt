/*
 * Retrofit service: statements, tax forms and their delivery options.
 * Paths are "statements/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiDataPartnerCustomPdfResponse
import com.zenrador.fismobile.api.model.ApiDataPartnerIDResponse
import com.zenrador.fismobile.api.model.ApiPdfReaderCheckResponse
import com.zenrador.fismobile.api.model.ApiReAssociateAccountResponse
import com.zenrador.fismobile.api.model.StatementsInfoData
import com.zenrador.fismobile.api.model.TaxFormInfoData
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface HSAStatementsService {

    // The partner's own PDF (Base64) by the data partner id getDataPartnerID answered.
    @GET("statements/getDataPartnerCustomPdf")
    suspend fun getDataPartnerCustomPdf(
        @Header("X-Request-Id") requestId: String,
        @Query("pdfId") pdfId: String
    ): ApiDataPartnerCustomPdfResponse

    // The data partner of one of the user's accounts (the callers pass its flexAccountId).
    @GET("statements/getDataPartnerID")
    suspend fun getDataPartnerID(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("partnerId") partnerId: String
    ): ApiDataPartnerIDResponse

    // The electronic records disclosure the user must be able to open.
    @GET("statements/pdfReaderCheck")
    suspend fun pdfReaderCheck(@Header("X-Request-Id") requestId: String): ApiPdfReaderCheckResponse

    // Answered as text: the delivery code of StatementDeliveryType (ELECTRONIC, ELECTRONIC_AND_MAIL).
    @GET("statements/statementsDeliveryOption")
    suspend fun statementsDeliveryOption(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("accountKey") accountKey: String
    ): String

    @GET("statements/reAssociatedAccountList")
    suspend fun reAssociatedAccountList(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("pan") pan: String
    ): ApiReAssociateAccountResponse

    // The statements and tax forms of one account, newest first, and one of them as a PDF: for the
    // statement and tax form lists (their view models are written with the screens).
    @GET("statements/getStatements")
    suspend fun getStatements(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("flexAccountId") flexAccountId: String
    ): List<StatementsInfoData.StatementsInfo>

    @GET("statements/getStatementPdf")
    suspend fun getStatementPdf(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("statementHistKey") statementHistKey: Int
    ): ResponseBody

    @GET("statements/getTaxForms")
    suspend fun getTaxForms(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("flexAccountId") flexAccountId: String
    ): List<TaxFormInfoData.TaxFormInfo>

    @GET("statements/getTaxFormPdf")
    suspend fun getTaxFormPdf(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("accountHolderFormKey") accountHolderFormKey: Int
    ): ResponseBody
}
