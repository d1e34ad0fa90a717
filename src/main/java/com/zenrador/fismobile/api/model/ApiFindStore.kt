/*
 * Result of a store search: the merchant locations that accept the benefits card.
 */
package com.zenrador.fismobile.api.model

data class ApiFindStore(val merchantLocations: List<ApiMerchantLocations>)
