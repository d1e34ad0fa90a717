/*
 * How a notification is delivered, from the method name the server uses.
 */
package com.zenrador.fismobile.repository.model.notification

enum class DeliveryMethodType {
    EMAIL,
    MOBILE,
    BOTH,
    NONE;

    companion object {
        // Names are compared as given (callers upper-case them); an unknown or missing name gives
        // NONE.
        fun fromApiString(name: String?): DeliveryMethodType = values().firstOrNull { it.name == name } ?: NONE
    }
}
