/*
 * Status of the flex claim behind a transaction; NONE when the transaction is not a flex claim.
 */
package com.zenrador.fismobile.repository.model.transaction

enum class FXClaimStatusEnum {
    NONE,
    APPLIED_TO_DEDUCTIBLE,
    APPROVED,
    PARTIALLY_APPROVED,
    REVERSED,
    ELIGIBLE_FOR_REIMBURSEMENT,
    DENIED,
    OVERPAID,
    PAID,
    PARTIALLY_PAID,
}
