/*
 * A person's gender, with the server's code.
 */
package com.zenrador.fismobile.repository.model.profile

enum class GenderEnum(val genderCode: Int) {
    UNSPECIFIED(0),
    MALE(1),
    FEMALE(2);

    companion object {
        // An unknown code gives UNSPECIFIED.
        fun fromInt(code: Int): GenderEnum = values().firstOrNull { it.genderCode == code } ?: UNSPECIFIED
    }
}
