/*
 * Pairs nullable original and alternative field names with two nullable Int display settings.
 */
package com.zenrador.fismobile.api.model

data class ApiDisplayableField(
    val AlternativeFieldName: String?,
    val DisplayOptions: Int?,
    val DisplaySpecifications: Int?,
    val OriginalFieldName: String?
)
