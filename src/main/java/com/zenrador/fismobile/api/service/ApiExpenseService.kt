/*
 * Retrofit service: the expenses a plan covers.
 * Paths are "expense/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.repository.model.expense.EligibleExpense
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiExpenseService {

    // The plan dates travel as yyyy-MM-dd'T'HH:mm:ss and may be absent.
    @GET("expense/getEligibleExpenses")
    suspend fun getEligibleExpenses(
        @Query("language") language: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("planId") planId: String,
        @Query("planStartDate") planStartDate: String?,
        @Query("planEndDate") planEndDate: String?
    ): List<EligibleExpense>
}
