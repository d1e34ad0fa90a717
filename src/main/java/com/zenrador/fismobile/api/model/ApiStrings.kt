package com.zenrador.fismobile.api.model

import annotations.a_2
import annotations.n_2
import annotations.o_2

/**
 * Both fields default to null, so a no-argument constructor also exists.
 */
@n_2(name = "string", strict = false)
data class ApiStrings(
    @field:a_2 var stringKey: String? = null,
    @field:o_2 var stringValue: String? = null)
