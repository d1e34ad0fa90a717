/*
 * One product found by an eligible-product search: its id, its eligibility status text and an
 * attribute that names it.
 */
package com.zenrador.fismobile.api.model

data class ApiProducts(
    val productId: String?,
    val status: String?,
    val attribute: Attribute?
) {
    data class Attribute(val name: String?)
}
