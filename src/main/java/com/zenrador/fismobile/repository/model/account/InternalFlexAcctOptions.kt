/*
 * Bits of an account's internal flex account options.
 */
package com.zenrador.fismobile.repository.model.account

enum class InternalFlexAcctOptions(val code: Long) {
    InternalFlexAcctOptionsAutoPayProvider(0x1L),
}
