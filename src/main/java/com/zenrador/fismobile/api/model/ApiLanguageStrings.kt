/*
 * Wraps a list of language strings under an element named resources; the list starts as null and
 * carries the Ignored marker.
 */
package com.zenrador.fismobile.api.model

import annotations.Ignored
import annotations.NamedElement

@NamedElement(name = "resources", strict = false)
data class ApiLanguageStrings(
    @field:Ignored
    var stringsList: List<ApiStrings>? = null
)
