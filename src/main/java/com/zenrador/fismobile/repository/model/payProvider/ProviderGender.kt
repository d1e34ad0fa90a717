/*
 * A provider's gender, from the text the provider search gives.
 */
package com.zenrador.fismobile.repository.model.payProvider

enum class ProviderGender {
    UNKNOWN,
    MALE,
    FEMALE;

    companion object {
        // Matched by name, ignoring case; anything else gives UNKNOWN.
        fun getGenderByString(gender: String): ProviderGender =
            values().firstOrNull { it.name.equals(gender, ignoreCase = true) } ?: UNKNOWN
    }
}
