/*
 * How account statements are delivered, with the code the server uses.
 */
package com.zenrador.fismobile.repository.model.statement

enum class StatementDeliveryType(val stringCode: String) {
    UNKNOWN("UNKNOWN"),
    ELECTRONIC("ELECTRONIC"),
    ELECTRONIC_AND_MAIL("ELECTRONIC_AND_MAIL");

    companion object {
        // Matched against the code; anything else gives UNKNOWN.
        fun fromString(code: String): StatementDeliveryType = values().firstOrNull { it.stringCode == code } ?: UNKNOWN
    }
}
