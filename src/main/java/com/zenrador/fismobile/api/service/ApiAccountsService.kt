/*
 * Retrofit service: the participant's accounts (the list, coverage periods, interval tracker,
 * re-associated accounts of earlier plan years, HSA and investment figures, marking a card
 * transaction ineligible) and the beneficiaries of an account with the dependents they can be
 * chosen from.
 * Paths are "accounts/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiAddBeneficiaryRequest
import com.zenrador.fismobile.api.model.ApiDependentProfileResponse
import com.zenrador.fismobile.api.model.ApiHSAAccountInfo
import com.zenrador.fismobile.api.model.ApiIntervalTrackerInfo
import com.zenrador.fismobile.api.model.ApiInvestmentDetails
import com.zenrador.fismobile.api.model.ApiViewBeneficiariesRequest
import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.CoveragePeriodInfo
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import com.zenrador.fismobile.repository.model.profile.Dependent
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every method takes tpaId, employerId and employeeId as query values. Each GET except getAccounts
 * also takes an X-Request-Id header; none of the POST calls do. The POST calls declare no result
 * and only send the request.
 */
interface ApiAccountsService {

    /**
     * languageCode goes with the other query values; this is the only call here that takes it.
     */
    @GET("accounts/getAccounts")
    suspend fun getAccounts(
        @Query("languageCode") languageCode: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): List<Account>

    /**
     * flexKey is sent as a Long and typeOptions as an Int, both turned into query text. The
     * declared result is a nullable list, so callers must handle a missing list as well as an
     * empty one.
     */
    @GET("accounts/coveragePeriodInfo")
    suspend fun coveragePeriodInfo(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("flexKey") flexKey: Long,
        @Query("typeOptions") typeOptions: Int
    ): List<CoveragePeriodInfo>?

    @GET("accounts/intervalTracker")
    suspend fun intervalTracker(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("flexKey") flexKey: Long,
        @Query("intervalLength") intervalLength: String
    ): List<ApiIntervalTrackerInfo>

    // The accounts of earlier plan years that an account was re-associated from.
    @GET("accounts/reassocAccoount")
    suspend fun reassocAccoount(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employeeId") employeeId: String,
        @Query("employerId") employerId: String,
        @Query("flexAccountId") flexAccountId: String
    ): List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo>

    /**
     * Unlike coveragePeriodInfo and getInvestmentDetails, flexKey is a String here, so callers
     * must convert it. For the same key, both forms give the same query text.
     */
    @GET("accounts/hsaAccount")
    suspend fun hsaAccount(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("flexKey") flexKey: String
    ): ApiHSAAccountInfo

    /**
     * flexKey is a Long, as it is for coveragePeriodInfo and intervalTracker.
     */
    @GET("accounts/getInvestmentDetails")
    suspend fun getInvestmentDetails(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("flexKey") flexKey: Long
    ): ApiInvestmentDetails

    // Marks the card transaction of an activity item ineligible; settlementDate is yyyy-MM-dd.
    @POST("accounts/adjudicatecardDetails")
    suspend fun adjudicatecardDetails(
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("settlementDate") settlementDate: String?,
        @Query("transactionKey") transactionKey: String,
        @Query("seqNumber") seqNumber: Int
    )

    // flexAccountId is the account's flexKey as text here; the writes below take its flexAccountId.
    @GET("accounts/viewBeneficiaries")
    suspend fun viewBeneficiaries(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("beneficiaryTypeCode") beneficiaryTypeCode: Int,
        @Query("flexAccountId") flexAccountId: String
    ): List<ViewBeneficiaries>

    /**
     * The request object is converted into the request body by Retrofit's converter. Only the
     * three ids go in the query.
     */
    @POST("accounts/addBeneficiary")
    suspend fun addBeneficiary(
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Body addBeneficiaryRequest: ApiAddBeneficiaryRequest
    )

    /**
     * The body names the account and TPA and lists each changed beneficiary. Each entry is
     * identified by its beneficiaryNumber and beneficiaryTypeCde.
     */
    @POST("accounts/updateBeneficiary")
    suspend fun updateBeneficiary(
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Body request: ApiViewBeneficiariesRequest
    )

    /**
     * beneficiaryTypeCode is a String here, while viewBeneficiaries takes an Int. Both become
     * query text, so a code of 1 is sent as "1" either way. The type code and number pick the
     * beneficiary within the account given by flexAccountId.
     */
    @POST("accounts/deleteBeneficiary")
    suspend fun deleteBeneficiary(
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("flexAccountId") flexAccountId: String,
        @Query("beneficiaryTypeCode") beneficiaryTypeCode: String,
        @Query("beneficiaryNumber") beneficiaryNumber: Int
    )

    // The employee's dependents, to choose a beneficiary from.
    @GET("accounts/beneficiaryDependents")
    suspend fun getDependents(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): List<Dependent>

    /**
     * The declared result is nullable, so callers must handle a missing profile for the given
     * dependentId.
     */
    @GET("accounts/dependentDetails")
    suspend fun dependentDetails(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("dependentId") dependentId: String
    ): ApiDependentProfileResponse?
}
