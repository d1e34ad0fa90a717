package com.zenrador.fismobile.api.model

// The XML mapping markers the app keeps in its own annotations package (as ApiLanguageStrings).
import annotations.NamedElement as Root
import annotations.Tagged as Attribute
import annotations.Tracked as Text

/**
 * Both fields default to null, so a no-argument constructor also exists.
 */
@Root(name = "string", strict = false)
data class ApiStrings(
    @field:Attribute var stringKey: String? = null,
    @field:Text var stringValue: String? = null)
