/*
 * Bits of an account's second plan options word.
 */
package com.zenrador.fismobile.repository.model.account

enum class PlanOptions2Flags(val code: Long) {
    PreventDepAcctLinkingByParticipant(0x1L),
}
