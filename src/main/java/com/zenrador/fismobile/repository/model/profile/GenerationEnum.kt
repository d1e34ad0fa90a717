/*
 * The generation suffix of a person's name.
 */
package com.zenrador.fismobile.repository.model.profile

enum class GenerationEnum {
    UNSPECIFIED,
    JR,
    SR,
}
