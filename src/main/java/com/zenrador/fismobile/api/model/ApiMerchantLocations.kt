/*
 * One store found by a store search, with its address parts and distance in miles.
 */
package com.zenrador.fismobile.api.model

data class ApiMerchantLocations(
    val merchantLocationInfo: List<ApiMerchantLocationInfo?>?,
    val address: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val country: String?,
    val county: String?,
    val distance: Double?
)
