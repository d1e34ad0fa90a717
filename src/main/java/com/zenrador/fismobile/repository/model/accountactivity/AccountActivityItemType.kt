/*
 * Kinds of account activity. The details screen picks its sections by ordinal, so the order
 * matters.
 */
package com.zenrador.fismobile.repository.model.accountactivity

enum class AccountActivityItemType {
    FX_CLAIM,
    CARD_TRANSACTION,
    MANUAL_CLAIM,
    MEMBER_EXPENSE,
    ECLAIM,
    ILA_CLAIM,
    DEPOSIT,
    HSA_TRANSACTION,
    HSA_BILLPAY,
    INTEREST,
    FORFEITURE,
    REFUND,
    TC_CLAIM,
}
