/*
 * Contributions to an account: the dates a contribution through the account's product partner
 * may take, the account's pending contributions, and a new contribution.
 */
package app.repository

import app.coroutines.DateFormats
import com.zenrador.fismobile.api.service.ApiContributionsService
import com.zenrador.fismobile.repository.model.contributions.ContributionDateBounds
import com.zenrador.fismobile.repository.model.contributions.ContributionForSubmit
import com.zenrador.fismobile.repository.model.contributions.PendingContribution
import org.threeten.bp.LocalDate

/**
 * Wraps the contributions service for one account: getContributionDates parses the service's date
 * strings into LocalDate values and ranges, while the pending-contribution list and the submit
 * call pass their arguments and results through unchanged. The class holds no state of its own, so
 * its calls may come in any order.
 */
class ContributionsProvider(val service: ApiContributionsService) {

    // A window missing either end is closed (null).
    suspend fun getContributionDates(languageCode: String, productPartner: String): ContributionDateBounds {
        val dates = service.getContributionDates(languageCode, productPartner)
        fun range(start: String?, end: String?): ClosedRange<LocalDate>? {
            // Returns null at the first end that fails to parse, so no half-open range is built; a
            // start after the end yields an empty range rather than null.
            val from = DateFormats.parseApiDate(start) ?: return null
            val to = DateFormats.parseApiDate(end) ?: return null
            return from..to
        }
        // The earliest date becomes its midnight (atStartOfDay); the delay days pass through as
        // the service gives them.
        return ContributionDateBounds(
            earliestContributionDate = DateFormats.parseApiDate(dates.earliestContributionDate)?.atStartOfDay(),
            currentYearRange = range(dates.currentYearStartDate, dates.currentYearEndDate),
            prevYearRange = range(dates.prevYearStartDate, dates.prevYearEndDate),
            externalAccountTransferDaysToDelay = dates.externalAccountTransferDaysToDelay,
        )
    }

    /**
     * Null is passed on to the caller as the service returns it.
     */
    suspend fun getContributions(languageCode: String, tpaId: String, employerId: String, employeeId: String, flexKey: Long): List<PendingContribution>? =
        service.getContributions(languageCode, tpaId, employerId, employeeId, flexKey)

    suspend fun submitContribution(accountPan: String, tpaId: String, employerId: String, employeeId: String, bodyObj: ContributionForSubmit): PendingContribution =
        service.submitContribution(accountPan, tpaId, employerId, employeeId, bodyObj)
}
