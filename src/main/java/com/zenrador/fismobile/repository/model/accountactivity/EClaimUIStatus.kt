/*
 * Status of one line of an insurance claim (an e-claim), as the activity details show it.
 */
package com.zenrador.fismobile.repository.model.accountactivity

enum class EClaimUIStatus {
    NONE,
    NEW,
    MATCHED,
    REIMBURSED,
    NOT_ALLOW_PARTICIPANT_CLAIM_ENTRY,
    MISS_PARTICIPANT_CLAIM_ENTRY_UI_TEMPLATE,
    IN_PROCESS,
    FULLY_PAID,
}
