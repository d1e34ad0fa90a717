/*
 * A drug as the drug search returns it: product name and type ("Brand" or "Generic").
 */
package com.zenrador.fismobile.api.model

data class ApiDrug(
    val productName: String?,
    val type: String?,
)
