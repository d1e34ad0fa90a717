/*
 * The figures of a submitted contribution that are reported to analytics: whether an opportunity
 * started it, the year, the account and its balance, the prior total, the maximum and the amount.
 */
package app.analytics

class ContributionAnalyticsData(
    val opportunityInitiated: Boolean,
    val contributionYear: String,
    val accountId: String?,
    val accountBalance: Double?,
    val priorContributionTotal: Double?,
    val contributionMax: Double?,
    val currentContributionAmount: Double?
) : AnalyticsParams2()
