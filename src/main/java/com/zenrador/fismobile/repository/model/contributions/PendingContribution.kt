/*
 * A contribution to an account that is not yet settled: its date and the employee's and
 * employer's amounts.
 */
package com.zenrador.fismobile.repository.model.contributions

import java.util.Date

data class PendingContribution(
    val contributionDate: Date?,
    val employeeContributionAmount: Double?,
    val employerContributionAmount: Double?,
)
