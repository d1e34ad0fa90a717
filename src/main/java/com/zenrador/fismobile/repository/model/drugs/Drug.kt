/*
 * A drug from the drug search: its name and whether it is a brand or generic drug.
 */
package com.zenrador.fismobile.repository.model.drugs

import com.zenrador.fismobile.api.model.ApiDrug

data class Drug(
    val name: String?,
    val type: String?,
)

fun ApiDrug.toDrug(): Drug = Drug(productName, type)
