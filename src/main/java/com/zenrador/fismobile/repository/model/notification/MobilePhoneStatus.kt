/*
 * Text message registration status of a mobile number, from the server's integer code.
 */
package com.zenrador.fismobile.repository.model.notification

enum class MobilePhoneStatus(val code: Int) {
    UNREGISTERED(0),
    PENDING(1),
    REGISTERED(2),
    OPTIN(3),
    OPTEDOUT(4);

    companion object {
        // A missing or unknown code gives null.
        fun fromInt(code: Int?): MobilePhoneStatus? = values().firstOrNull { it.code == code }
    }
}
