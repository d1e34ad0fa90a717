/*
 * The channel a message was sent by, from the server's integer code.
 */
package com.zenrador.fismobile.repository.model.communications

enum class CommunicationRuleChannel(val code: Int) {
    UNKNOWN(0),
    EMAIL(1),
    SMS(2),
    PRINT(3),
    BOTH(4);

    companion object {
        // A missing or unknown code gives UNKNOWN.
        fun uiValue(code: Int?): CommunicationRuleChannel = values().firstOrNull { it.code == code } ?: UNKNOWN
    }
}
