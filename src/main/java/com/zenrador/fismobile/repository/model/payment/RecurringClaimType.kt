/*
 * What a scheduled payment is: an online HSA payment or a recurring claim, from the server's
 * integer code.
 */
package com.zenrador.fismobile.repository.model.payment

enum class RecurringClaimType(val code: Int) {
    NONE(0),
    HSA_ONLINE_PAYMENT(1),
    RECURRING_CLAIM(2);

    companion object {
        // A missing or unknown code gives NONE.
        fun fromInt(code: Int?): RecurringClaimType = values().firstOrNull { it.code == code } ?: NONE
    }
}
