/*
 * The dates a contribution through a product partner may take, as the server sends them
 * (yyyy-MM-dd'T'HH:mm:ss text): the earliest date, the current and previous tax year's windows (a
 * window is missing when it is closed) and the days a transfer from an outside bank takes.
 */
package com.zenrador.fismobile.api.model

data class ApiContributionDates(
    val earliestContributionDate: String?,
    val currentYearStartDate: String?,
    val currentYearEndDate: String?,
    val prevYearStartDate: String?,
    val prevYearEndDate: String?,
    val externalAccountTransferDaysToDelay: Int?,
)
