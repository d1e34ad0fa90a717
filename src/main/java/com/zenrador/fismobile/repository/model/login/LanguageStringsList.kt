/*
 * One entry of the server's language table, kept as JSON in the preferences: a key and its text.
 */
package com.zenrador.fismobile.repository.model.login

data class LanguageStringsList(
    val stringKey: String?,
    val stringValue: String?,
)
