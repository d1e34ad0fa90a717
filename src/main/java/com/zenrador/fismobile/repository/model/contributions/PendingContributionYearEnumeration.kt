/*
 * The tax year a contribution counts for, with the year code the server takes.
 */
package com.zenrador.fismobile.repository.model.contributions

enum class PendingContributionYearEnumeration(val value: Int) {
    CURRENT_YEAR(1),
    PREVIOUS_YEAR(2),
}
