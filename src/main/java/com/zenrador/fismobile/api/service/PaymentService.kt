/*
 * Retrofit service: bill payments (scheduled payments and cancelling one) and the online
 * repayment of a balance due (the balance alert, the bank accounts and history of repayments,
 * the texts of the repayment screens, and paying by amount or by transactions).
 * Paths are "payment/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiRepaymentRequest
import com.zenrador.fismobile.api.model.ApiRepaymentTransaction
import com.zenrador.fismobile.repository.model.payment.BankAccount
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.repository.model.repayment.BalanceAlert
import com.zenrador.fismobile.repository.model.repayment.RepaymentHistory
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every call names the employee by tpaId, employerId and employeeId. The GET calls also send an
 * X-Request-Id header; cancelPayment, submit and repay do not.
 */
interface PaymentService {

    /**
     * The answer uses the same FutureRecurringPayment model as the futureRecurringPayments call of
     * the transactions service.
     */
    @GET("payment/getPayments")
    suspend fun getPayments(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): List<FutureRecurringPayment>

    /**
     * This method is not a suspend function and returns a Call. Nothing is sent until the caller
     * executes or enqueues it, and a Call can run only once, so a retry needs clone(). The payment
     * to cancel is picked by pan and taskScheduleKey.
     */
    @POST("payment/cancelPayment")
    fun cancelPayment(
        @Query("pan") pan: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("taskScheduleKey") taskScheduleKey: Int
    ): Call<Unit>

    /**
     * The balance alert is answered as a single object that is not nullable. A missing or failed
     * answer surfaces as an exception, not as null.
     */
    @GET("payment/balanceAlert")
    suspend fun balanceAlert(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): BalanceAlert

    /**
     * The answer is the list of the employee's earlier repayments of a balance.
     */
    @GET("payment/repaymentHistory")
    suspend fun repaymentHistory(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): List<RepaymentHistory>

    /**
     * The answer is the list of bank accounts that the repayment screens offer.
     */
    @GET("payment/bankAccounts")
    suspend fun bankAccounts(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): List<BankAccount>

    // The texts below are answered as quoted JSON text.
    @GET("payment/avoidOverpaymentText")
    suspend fun avoidOverpaymentText(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): String?

    @GET("payment/authText")
    suspend fun authText(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("bankAccountName") bankAccountName: String,
        @Query("amount") amount: Double
    ): String

    /**
     * The amount goes into the query as the Double's text, so 25.5 is sent as "25.5", not "25.50".
     */
    @GET("payment/confirmationText")
    suspend fun confirmationText(
        @Header("X-Request-Id") requestId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("amount") amount: Double
    ): String

    /**
     * This call pays by an amount given in the request body. It returns nothing, so success is
     * known only from the absence of an exception.
     */
    @POST("payment/submit")
    suspend fun submit(
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Body request: ApiRepaymentRequest
    )

    /**
     * This call pays by choosing transactions, each listed in the body. Like submit, it returns
     * nothing, and a failure shows up only as an exception.
     */
    @POST("payment/repay")
    suspend fun repay(
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Body transactions: List<ApiRepaymentTransaction>
    )
}
