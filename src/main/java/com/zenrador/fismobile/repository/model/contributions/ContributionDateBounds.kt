/*
 * The dates a contribution may take: the earliest one, the window of the current and of the
 * previous tax year (null when closed), and the days a transfer from an outside bank takes.
 */
package com.zenrador.fismobile.repository.model.contributions

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

data class ContributionDateBounds(
    val earliestContributionDate: LocalDateTime?,
    val currentYearRange: ClosedRange<LocalDate>?,
    val prevYearRange: ClosedRange<LocalDate>?,
    val externalAccountTransferDaysToDelay: Int?,
)
