/*
 * The account fields the app places itself, by the name the server gives them (apiDfName) and
 * other names callers may look them up by.
 */
package com.zenrador.fismobile.repository.model.account

enum class DisplayableFields(val apiDfName: String, val alternativeNames: List<String>? = null) {
    Balance("Balance"),
    BalanceDue("BalanceDue"),
    PaidYTD("PaidYTD"),
    AnnualElection("AnnualElection"),
    InterestPaidPlanToDate("InterestPaidPlanToDate"),
    ExpiringAmount("ExpiringAmount"),
    GracePeriodCarryoverBalance("GracePeriodCarryoverBalance"),
    RolloverInAmt("RolloverInAmt"),
    RolloverOutAmt("RolloverOutAmt"),
    CarryoverPeriodCustomMessage("CarryoverPeriodCustomMessage"),
    LifetimeSpendingLimit("LifetimeSpendingLimit"),
    LifetimeLimitPerEvent("LifetimeLimitPerEvent"),
    LifetimeLimitOnNumberOfEvents("LifetimeLimitOnNumberOfEvents"),
    LastDayforSpending("LastDayforSpending", listOf("SpendingLastDate")),
    PlanStartDate("PlanStartDate"),
    PlanEndDate("PlanEndDate"),
    SubmitClaimsLastDate("SubmitClaimsLastDate"),
}
