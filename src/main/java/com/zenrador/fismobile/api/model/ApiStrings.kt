package com.zenrador.fismobile.api.model

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

/**
 * Both fields default to null, so a no-argument constructor also exists.
 */
@Root(name = "string", strict = false)
data class ApiStrings(
    @field:Attribute var stringKey: String? = null,
    @field:Text var stringValue: String? = null)
