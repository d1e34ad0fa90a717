/*
 * Status of an employee or dependent as a cardholder, from the server's integer code.
 */
package com.zenrador.fismobile.repository.model.profile

enum class CardholderStatusEnum(val code: Int) {
    UNSPECIFIED(-1),
    ALL(0),
    NEW(1),
    ACTIVE(2),
    TEMPORARY_INACTIVE(3),
    PERMANENTLY_INACTIVE(4),
    TERMINATED(5),
    ENROLLMENT(6);

    companion object {
        // An unknown code gives UNSPECIFIED.
        fun fromInt(code: Int): CardholderStatusEnum = values().firstOrNull { it.code == code } ?: UNSPECIFIED
    }
}
