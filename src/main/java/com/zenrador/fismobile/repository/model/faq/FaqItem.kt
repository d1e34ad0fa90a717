/*
 * A frequently asked question (infoName) and its answer as HTML (infoDesc).
 */
package com.zenrador.fismobile.repository.model.faq

data class FaqItem(
    val infoName: String?,
    val infoDesc: String?,
)
