/*
 * Status of a submitted contribution, with the code the server takes.
 */
package com.zenrador.fismobile.repository.model.contributions

enum class PendingContributionStatus(val v: Int) {
    PENDING(1),
}
