/*
 * Bits of an account's MCC flags.
 */
package com.zenrador.fismobile.repository.model.account

enum class AccountDetailsMccFlags(val code: Long) {
    MccFlagsClaimsCrossover(0x1L),
}
