/*
 * How often a recurring payment runs, from the server's integer code.
 */
package com.zenrador.fismobile.repository.model.payment

enum class FrequencyType(val code: Int) {
    NONE(0),
    WEEKLY(1),
    BIWEEKLY(2),
    MONTHLY(3);

    companion object {
        // A missing or unknown code gives NONE.
        fun fromInt(code: Int?): FrequencyType = values().firstOrNull { it.code == code } ?: NONE
    }
}
