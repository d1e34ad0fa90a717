/*
 * Body of an eligible-product search: product names from a scan, or a typed query.
 */
package com.zenrador.fismobile.api.model

data class ApiProductSearchRequest(
    val productNames: List<String>?,
    val query: String?
)
