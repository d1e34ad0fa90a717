/*
 * One period of an account's interval tracker. intervalType 1 is a whole-year period and 3 a
 * quarter, whose period text starts with the quarter code; planYears lists the years that can be
 * chosen.
 */
package com.zenrador.fismobile.api.model

data class ApiIntervalTrackerInfo(
    val intervalType: Int?,
    val intervalPeriod: String?,
    val spendingLimit: Double,
    val depositLimit: Double?,
    val intervalDeposits: Double?,
    val intervalDisbursed: Double?,
    val intervalRemaining: Double,
    val intervalBalance: Double,
    val planYears: List<Int>?
)
