/*
 * Status of a card or claim transaction as the server reports it.
 */
package com.zenrador.fismobile.repository.model.transaction

enum class TransactionStatus {
    UNKNOWN,
    NEW,
    PENDING,
    PENDED,
    PROCESSING,
    AUTHORIZED,
    POSTED,
    APPROVED,
    PARTIALLY_APPROVED,
    DENIED,
    REVERSED,
    PAID,
    PARTIALLY_PAID,
    OVERPAID,
    OVERPAYMENT,
    DEDUCTIBLE,
    APPLIED_TO_DEDUCTIBLE,
    ELIGIBLE_FOR_REIMBURSEMENT,
    INELIGIBLE,
    INELIGIBLE_PARTIALLY_OFFSET,
    INSUFFICIENT,
    INSUFFICIENT_DOCUMENTATION,
    OFFSET,
    ONHOLD,
    RESOLVED,
    RESOLVED_EMPLOYEE_PAY,
    RESOLVED_OFFSET,
}
