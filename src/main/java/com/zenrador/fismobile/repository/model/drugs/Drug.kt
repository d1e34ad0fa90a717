/*
 * A drug from the drug search: its name, whether it is a brand or generic drug, and its NDC code
 * when known.
 */
package com.zenrador.fismobile.repository.model.drugs

import com.zenrador.fismobile.api.model.ApiDrug

data class Drug(
    val name: String?,
    val type: String?,
    val ndc: String? = null,
)

fun ApiDrug.toDrug(): Drug = Drug(productName, type)
