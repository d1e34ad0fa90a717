/*
 * How a participant is reimbursed.
 */
package com.zenrador.fismobile.repository.model.reimbursement

enum class ReimbursementMethod {
    UNSPECIFIED,
    NONE,
    CARD,
    DIRECT_DEPOSIT,
}
