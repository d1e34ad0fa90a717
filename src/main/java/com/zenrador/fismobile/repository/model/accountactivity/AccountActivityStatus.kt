/*
 * The detailed status of an account activity item as the server reports it.
 */
package com.zenrador.fismobile.repository.model.accountactivity

enum class AccountActivityStatus {
    UNKNOWN,
    APPROVED,
    APPLIED_TO_UP_FRONT_DEDUCTIBLE,
    CLAIM_ADJUSTED_REVERSED,
    PAID,
    CLAIM_ADJUSTED_OVERPAID,
    PARTIALLY_PAID,
    PAID_OUT_OF_POCKET,
    INELIGIBLE_PURCHASE_RESOLVED,
    MATCHED_TO_CARD_TRANSACTION,
    INELIGIBLE_PURCHASE,
    PARTIALLY_APPROVED,
    SUBMITTED_UNDER_REVIEW,
    DENIED,
    NEEDS_RECEIPT,
    ELIGIBLE_FOR_REIMBURSEMENT,
    NOT_ELIGIBLE_FOR_REIMBURSEMENT,
    INELIGIBLE,
}
